/*
 * Backs the CMP fields of SmsNotificationData with private fields, each with one getter and one
 * setter. Every setter stores its value and then calls setDirty on the shared
 * ConcreteBeanInstanceExtension with that field's slot index. The indexes run from 0 for
 * transactionid to 11 for attributes, in declaration order. _WSCB_getInstanceInfo hands out that
 * same extension object, so the marks made by the setters can be read from it. Getters only return
 * the field and set no marks.
 */
package com.ibm.mds.sms.mapp;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

/**
 * Concrete class of EJB SmsNotificationData: keeps the CMP fields and marks each one set, by its record slot.
 */
public class ConcreteSmsNotificationData_636f7a01 extends SmsNotificationDataBean implements ConcreteBean
{
   /**
    * There is one extension per bean instance; it is created with the instance and never replaced,
    * and every dirty mark of this instance goes to it.
    */
   private final ConcreteBeanInstanceExtension instanceInfo = new ConcreteBeanInstanceExtension();

   /**
    * The fields are listed in slot order, so the index each setter passes equals its field's
    * position in this list, counting from 0.
    */
   private String transactionid;
   private java.sql.Timestamp createtime;
   private java.sql.Timestamp expiretime;
   private String destination;
   private String criteria;
   private String endpoint;
   private String requester;
   private String service;
   private String correlator;
   private String elementid;
   private int assignmentid;
   private String attributes;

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
      // The mark comes after the assignment. It is made even when the new value equals the old
      // one, because no comparison is done.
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

   public String getDestination()
   {
      return destination;
   }

   public void setDestination(String destination)
   {
      this.destination = destination;
      instanceInfo.setDirty(3);
   }

   public String getCriteria()
   {
      return criteria;
   }

   public void setCriteria(String criteria)
   {
      this.criteria = criteria;
      instanceInfo.setDirty(4);
   }

   public String getEndpoint()
   {
      return endpoint;
   }

   public void setEndpoint(String endpoint)
   {
      this.endpoint = endpoint;
      instanceInfo.setDirty(5);
   }

   public String getRequester()
   {
      return requester;
   }

   public void setRequester(String requester)
   {
      this.requester = requester;
      instanceInfo.setDirty(6);
   }

   public String getService()
   {
      return service;
   }

   public void setService(String service)
   {
      this.service = service;
      instanceInfo.setDirty(7);
   }

   public String getCorrelator()
   {
      return correlator;
   }

   public void setCorrelator(String correlator)
   {
      this.correlator = correlator;
      instanceInfo.setDirty(8);
   }

   public String getElementid()
   {
      return elementid;
   }

   public void setElementid(String elementid)
   {
      this.elementid = elementid;
      instanceInfo.setDirty(9);
   }

   public int getAssignmentid()
   {
      return assignmentid;
   }

   public void setAssignmentid(int assignmentid)
   {
      this.assignmentid = assignmentid;
      // assignmentid is a primitive int, so it can never be null and reads as 0 until set, unlike
      // the Integer assignmentid in ConcreteSmsObjectData.
      instanceInfo.setDirty(10);
   }

   public String getAttributes()
   {
      return attributes;
   }

   public void setAttributes(String attributes)
   {
      this.attributes = attributes;
      // Slot 11 is the highest used here, so a new field would need slot 12 to keep the indexes
      // distinct.
      instanceInfo.setDirty(11);
   }
}
