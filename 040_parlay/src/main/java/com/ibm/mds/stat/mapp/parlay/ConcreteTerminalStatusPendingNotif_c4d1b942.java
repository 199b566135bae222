/*
 * Holds the three persistent fields of one pending terminal status notification: transactionid,
 * address and status. Each setter stores its value and then marks its slot, 0 to 2, on the one
 * extension that _WSCB_getInstanceInfo returns.
 */
package com.ibm.mds.stat.mapp.parlay;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

/**
 * Concrete class of EJB TerminalStatusPendingNotif: keeps the CMP fields and marks each one set, by its record slot.
 */
public class ConcreteTerminalStatusPendingNotif_c4d1b942 extends TerminalStatusPendingNotifBean implements ConcreteBean
{
   private final ConcreteBeanInstanceExtension instanceInfo = new ConcreteBeanInstanceExtension();

   private String transactionid;
   private String address;
   private String status;

   public Object _WSCB_getInstanceInfo()
   {
      return instanceInfo;
   }

   public String getTransactionid()
   {
      return transactionid;
   }

   public void setTransactionid(String transactionid)
   {
      this.transactionid = transactionid;
      // These slots are this bean's own numbering, separate from the notification data bean's. A
      // setter marks on every call, even when the value is unchanged.
      instanceInfo.setDirty(0);
   }

   public String getAddress()
   {
      return address;
   }

   public void setAddress(String address)
   {
      this.address = address;
      instanceInfo.setDirty(1);
   }

   public String getStatus()
   {
      return status;
   }

   public void setStatus(String status)
   {
      this.status = status;
      instanceInfo.setDirty(2);
   }
}
