/*
 * Keeps the fifteen MmsSendData persistent values and, on each set, reports the field's fixed
 * index, 0 to 14 in declaration order, to the bean's own ConcreteBeanInstanceExtension. The first
 * fourteen fields, transactionid to elementid, follow the same order as the cache entry's fields;
 * messageid, index 14, has no field there. Every setter assigns first and then calls setDirty,
 * with no comparison against the old value.
 */
package com.ibm.mds.mms.mapp;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

/**
 * Concrete class of EJB MmsSendData: keeps the CMP fields and marks each one set, by its record slot.
 */
public class ConcreteMmsSendData_3ec4bfb6 extends MmsSendDataBean implements ConcreteBean
{
   /**
    * One extension per bean, final, shared by every setter and returned by _WSCB_getInstanceInfo.
    */
   private final ConcreteBeanInstanceExtension instanceInfo = new ConcreteBeanInstanceExtension();

   private String transactionid;
   private java.sql.Timestamp createtime;
   private java.sql.Timestamp expiretime;
   private java.sql.Timestamp deliverytime;
   /**
    * assignmentid and deliverystatus are primitive ints: they start at 0 and cannot be set to
    * null, unlike the String and Timestamp fields.
    */
   private int assignmentid;
   private String charging;
   private String destination;
   private String requester;
   private String service;
   private String correlator;
   private int deliverystatus;
   private String attributes;
   private String networkid;
   private String elementid;
   private String messageid;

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
      // Each index must stay unique and match the field's position; two setters sharing one would
      // report the same slot.
      instanceInfo.setDirty(0);
   }

   public java.sql.Timestamp getCreatetime()
   {
      return createtime;
   }

   public void setCreatetime(java.sql.Timestamp createtime)
   {
      this.createtime = createtime;
      instanceInfo.setDirty(1);
   }

   public java.sql.Timestamp getExpiretime()
   {
      return expiretime;
   }

   public void setExpiretime(java.sql.Timestamp expiretime)
   {
      this.expiretime = expiretime;
      instanceInfo.setDirty(2);
   }

   public java.sql.Timestamp getDeliverytime()
   {
      return deliverytime;
   }

   public void setDeliverytime(java.sql.Timestamp deliverytime)
   {
      this.deliverytime = deliverytime;
      instanceInfo.setDirty(3);
   }

   public int getAssignmentid()
   {
      return assignmentid;
   }

   public void setAssignmentid(int assignmentid)
   {
      this.assignmentid = assignmentid;
      // Setting assignmentid to 0 still reports index 4, so a write of the default counts like any
      // other write.
      instanceInfo.setDirty(4);
   }

   public String getCharging()
   {
      return charging;
   }

   public void setCharging(String charging)
   {
      this.charging = charging;
      instanceInfo.setDirty(5);
   }

   public String getDestination()
   {
      return destination;
   }

   public void setDestination(String destination)
   {
      this.destination = destination;
      instanceInfo.setDirty(6);
   }

   public String getRequester()
   {
      return requester;
   }

   public void setRequester(String requester)
   {
      this.requester = requester;
      instanceInfo.setDirty(7);
   }

   public String getService()
   {
      return service;
   }

   public void setService(String service)
   {
      this.service = service;
      instanceInfo.setDirty(8);
   }

   public String getCorrelator()
   {
      return correlator;
   }

   public void setCorrelator(String correlator)
   {
      this.correlator = correlator;
      instanceInfo.setDirty(9);
   }

   public int getDeliverystatus()
   {
      return deliverystatus;
   }

   public void setDeliverystatus(int deliverystatus)
   {
      this.deliverystatus = deliverystatus;
      // Index 10, the same position DELIVERYSTATUS has in the cache entry's field order.
      instanceInfo.setDirty(10);
   }

   public String getAttributes()
   {
      return attributes;
   }

   public void setAttributes(String attributes)
   {
      this.attributes = attributes;
      instanceInfo.setDirty(11);
   }

   public String getNetworkid()
   {
      return networkid;
   }

   public void setNetworkid(String networkid)
   {
      this.networkid = networkid;
      instanceInfo.setDirty(12);
   }

   public String getElementid()
   {
      return elementid;
   }

   public void setElementid(String elementid)
   {
      this.elementid = elementid;
      instanceInfo.setDirty(13);
   }

   public String getMessageid()
   {
      return messageid;
   }

   public void setMessageid(String messageid)
   {
      this.messageid = messageid;
      // 14 is the highest index used; a new field would take 15.
      instanceInfo.setDirty(14);
   }
}
