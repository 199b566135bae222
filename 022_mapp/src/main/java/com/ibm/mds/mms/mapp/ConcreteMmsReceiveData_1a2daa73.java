/*
 * Keeps the thirteen MmsReceiveData persistent values in fields and, on each set, reports that
 * field's fixed index to a ConcreteBeanInstanceExtension owned by the bean. Indexes run 0 to 12 in
 * field declaration order, from messageid to retrieved. Getters only read the field. Every setter
 * assigns first and then calls setDirty, so the index is reported even when the new value equals
 * the old one.
 */
package com.ibm.mds.mms.mapp;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

/**
 * Concrete class of EJB MmsReceiveData: keeps the CMP fields and marks each one set, by its record slot.
 */
public class ConcreteMmsReceiveData_1a2daa73 extends MmsReceiveDataBean implements ConcreteBean
{
   /**
    * Created once per bean instance and never replaced, so every setter reports into the same
    * object that _WSCB_getInstanceInfo returns.
    */
   private final ConcreteBeanInstanceExtension instanceInfo = new ConcreteBeanInstanceExtension();

   /**
    * Every field uses an object type, so each may hold null, and a setter stores a null like any
    * other value.
    */
   private Long messageid;
   private java.sql.Timestamp createtime;
   private java.sql.Timestamp expiretime;
   private String notificationtransid;
   private String message;
   private String attributes;
   private String sender;
   private String destination;
   private String correlator;
   private String service;
   private String requester;
   private Integer msgpriority;
   private Short retrieved;

   /**
    * Returned as Object; a caller must cast it to ConcreteBeanInstanceExtension to use it.
    */
   public Object _WSCB_getInstanceInfo()
   {
      return instanceInfo;
   }

   public Long getMessageid()
   {
      return messageid;
   }

   public void setMessageid(Long messageid)
   {
      this.messageid = messageid;
      // Each setter's index must stay unique and match its field's position, since two setters
      // sharing one would report the same slot.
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

   public String getNotificationtransid()
   {
      return notificationtransid;
   }

   public void setNotificationtransid(String notificationtransid)
   {
      this.notificationtransid = notificationtransid;
      instanceInfo.setDirty(3);
   }

   public String getMessage()
   {
      return message;
   }

   public void setMessage(String message)
   {
      this.message = message;
      instanceInfo.setDirty(4);
   }

   public String getAttributes()
   {
      return attributes;
   }

   public void setAttributes(String attributes)
   {
      this.attributes = attributes;
      instanceInfo.setDirty(5);
   }

   public String getSender()
   {
      return sender;
   }

   public void setSender(String sender)
   {
      this.sender = sender;
      instanceInfo.setDirty(6);
   }

   public String getDestination()
   {
      return destination;
   }

   public void setDestination(String destination)
   {
      this.destination = destination;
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

   public String getService()
   {
      return service;
   }

   public void setService(String service)
   {
      this.service = service;
      instanceInfo.setDirty(9);
   }

   public String getRequester()
   {
      return requester;
   }

   public void setRequester(String requester)
   {
      this.requester = requester;
      instanceInfo.setDirty(10);
   }

   public Integer getMsgpriority()
   {
      return msgpriority;
   }

   public void setMsgpriority(Integer msgpriority)
   {
      this.msgpriority = msgpriority;
      instanceInfo.setDirty(11);
   }

   public Short getRetrieved()
   {
      return retrieved;
   }

   public void setRetrieved(Short retrieved)
   {
      this.retrieved = retrieved;
      // 12 is the last index; a new field would take 13, and its setter must call setDirty after
      // assigning, like the rest.
      instanceInfo.setDirty(12);
   }
}
