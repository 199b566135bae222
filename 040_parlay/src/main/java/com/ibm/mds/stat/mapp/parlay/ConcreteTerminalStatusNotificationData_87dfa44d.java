/*
 * Holds the persistent fields of one terminal status notification record in plain instance fields.
 * Each setter stores the new value and then marks a numbered slot, 0 to 16, on the single
 * ConcreteBeanInstanceExtension, while each getter only reads its field. The container reaches
 * those marks through _WSCB_getInstanceInfo, which hands out the same extension object the setters
 * mark.
 */
package com.ibm.mds.stat.mapp.parlay;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

/**
 * Concrete class of EJB TerminalStatusNotificationData: keeps the CMP fields and marks each one set, by its record slot.
 */
public class ConcreteTerminalStatusNotificationData_87dfa44d extends TerminalStatusNotificationDataBean implements ConcreteBean
{
   /**
    * The extension is final and created once per bean object, so for the bean's whole life every
    * setter marks it and _WSCB_getInstanceInfo returns it.
    */
   private final ConcreteBeanInstanceExtension instanceInfo = new ConcreteBeanInstanceExtension();

   /**
    * Slots follow this declaration order, from addresses at 0 to frequencytime at 16. A new field
    * needs the next free number, 17, in its setter. Two setters sharing a number could not be told
    * apart by their marks.
    */
   private String addresses;
   private int assignmentid;
   private String attributes;
   private boolean checkimmediate;
   private String correlator;
   private java.sql.Timestamp createtime;
   private String criteria;
   private int duration;
   private String endpoint;
   private java.sql.Timestamp expirytime;
   private String transactionid;
   private String serviceid;
   private String requesterid;
   private int notecount;
   private String interfacename;
   private int frequency;
   private java.sql.Timestamp frequencytime;

   /**
    * Returns the extension as a plain Object. The setters' marks are read through it, not through
    * any field of this class.
    */
   public Object _WSCB_getInstanceInfo()
   {
      return instanceInfo;
   }

   public String getAddresses()
   {
      return addresses;
   }

   public void setAddresses(String addresses)
   {
      this.addresses = addresses;
      // No comparison is made, so the mark is set on every call, even when the new value equals
      // the old one.
      instanceInfo.setDirty(0);
   }

   public int getAssignmentid()
   {
      return assignmentid;
   }

   public void setAssignmentid(int assignmentid)
   {
      this.assignmentid = assignmentid;
      // An int field that was never set also reads 0, so only the mark at slot 1 shows that 0 was
      // set on purpose.
      instanceInfo.setDirty(1);
   }

   public String getAttributes()
   {
      return attributes;
   }

   public void setAttributes(String attributes)
   {
      this.attributes = attributes;
      instanceInfo.setDirty(2);
   }

   public boolean getCheckimmediate()
   {
      return checkimmediate;
   }

   public void setCheckimmediate(boolean checkimmediate)
   {
      this.checkimmediate = checkimmediate;
      // false is also the default of an unset boolean, so the mark at slot 3 is the only sign that
      // false was set explicitly.
      instanceInfo.setDirty(3);
   }

   public String getCorrelator()
   {
      return correlator;
   }

   public void setCorrelator(String correlator)
   {
      this.correlator = correlator;
      instanceInfo.setDirty(4);
   }

   public java.sql.Timestamp getCreatetime()
   {
      return createtime;
   }

   public void setCreatetime(java.sql.Timestamp createtime)
   {
      this.createtime = createtime;
      // The Timestamp reference is kept as given, not copied. A later change to that object alters
      // createtime without a new mark at slot 5.
      instanceInfo.setDirty(5);
   }

   public String getCriteria()
   {
      return criteria;
   }

   public void setCriteria(String criteria)
   {
      this.criteria = criteria;
      instanceInfo.setDirty(6);
   }

   public int getDuration()
   {
      return duration;
   }

   public void setDuration(int duration)
   {
      this.duration = duration;
      instanceInfo.setDirty(7);
   }

   public String getEndpoint()
   {
      return endpoint;
   }

   public void setEndpoint(String endpoint)
   {
      this.endpoint = endpoint;
      instanceInfo.setDirty(8);
   }

   public java.sql.Timestamp getExpirytime()
   {
      return expirytime;
   }

   public void setExpirytime(java.sql.Timestamp expirytime)
   {
      this.expirytime = expirytime;
      // The same holds for expirytime: the caller's Timestamp object is stored itself, and only
      // this call sets slot 9.
      instanceInfo.setDirty(9);
   }

   public String getTransactionid()
   {
      return transactionid;
   }

   public void setTransactionid(String transactionid)
   {
      this.transactionid = transactionid;
      // From slot 10 on, the fields are not in alphabetical order (transactionid, serviceid,
      // requesterid, ...). Each number therefore comes from its place in the declaration list, not
      // from the name.
      instanceInfo.setDirty(10);
   }

   public String getServiceid()
   {
      return serviceid;
   }

   public void setServiceid(String serviceid)
   {
      this.serviceid = serviceid;
      instanceInfo.setDirty(11);
   }

   public String getRequesterid()
   {
      return requesterid;
   }

   public void setRequesterid(String requesterid)
   {
      this.requesterid = requesterid;
      instanceInfo.setDirty(12);
   }

   public int getNotecount()
   {
      return notecount;
   }

   public void setNotecount(int notecount)
   {
      this.notecount = notecount;
      instanceInfo.setDirty(13);
   }

   public String getInterfacename()
   {
      return interfacename;
   }

   public void setInterfacename(String interfacename)
   {
      this.interfacename = interfacename;
      instanceInfo.setDirty(14);
   }

   public int getFrequency()
   {
      return frequency;
   }

   public void setFrequency(int frequency)
   {
      this.frequency = frequency;
      instanceInfo.setDirty(15);
   }

   public java.sql.Timestamp getFrequencytime()
   {
      return frequencytime;
   }

   public void setFrequencytime(java.sql.Timestamp frequencytime)
   {
      this.frequencytime = frequencytime;
      // Slot 16 is the last one used, so this class marks 17 slots in all, 0 through 16.
      instanceInfo.setDirty(16);
   }
}
