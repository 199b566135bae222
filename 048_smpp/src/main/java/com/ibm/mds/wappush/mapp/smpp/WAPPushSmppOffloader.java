package com.ibm.mds.wappush.mapp.smpp;

import com.ibm.mds.wappush.mapp.WAPPushAttachmentSetup;
import com.ibm.mds.wappush.mapp.WAPPushOffloader;

/**
 * WAPPush Offloader that registers the SMPP attachment bean for the
 * WAP10_PUSH_SMPP service.
 */
public class WAPPushSmppOffloader extends WAPPushOffloader  {

  /**
   * Used only in trace output.
   */
  static final String CLASS_NAME = WAPPushSmppOffloader.class.getName();

  /** Creates a new instance of WAPPushSmppOffloader */
  public WAPPushSmppOffloader() {
      final String method = "WAPPushSmppOffloader constructor";
      entering(method);
      trace(method, "Class: " + CLASS_NAME + "'s " + method + " method");

      // Both registrations use the same service key, WAP10_PUSH_SMPP. They run again each time an
      // offloader is constructed.
      WAPPushAttachmentSetup.putServiceToEJBRefNameInfo("WAP10_PUSH_SMPP","ejb/WAPPushAttachment");
      WAPPushAttachmentSetup.putServiceToClassInfo("WAP10_PUSH_SMPP", WAPPushSmppAttachmentHome.class);

      exiting(method);

  }
}
