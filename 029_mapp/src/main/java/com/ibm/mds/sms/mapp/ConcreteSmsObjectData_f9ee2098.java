/*
 * Backs the five CMP fields of SmsObjectData. Each setter stores its value and then marks its slot
 * on the instance extension, from 0 for elementid to 4 for expiretime, in declaration order.
 * _WSCB_getInstanceInfo returns that extension so the marks can be read.
 */
package com.ibm.mds.sms.mapp;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

/**
 * Concrete class of EJB SmsObjectData: keeps the CMP fields and marks each one set, by its record slot.
 */
public class ConcreteSmsObjectData_f9ee2098 extends SmsObjectDataBean implements ConcreteBean
{
   private final ConcreteBeanInstanceExtension instanceInfo = new ConcreteBeanInstanceExtension();

   private String elementid;
   /**
    * This is an Integer rather than an int, so assignmentid is null until it is set and can be set
    * back to null.
    */
   private Integer assignmentid;
   /**
    * Any Serializable value is accepted and stored as given.
    */
   private java.io.Serializable savedobject;
   private java.sql.Timestamp createtime;
   private java.sql.Timestamp expiretime;

   public Object _WSCB_getInstanceInfo()
   {
      return instanceInfo;
   }

   public String getElementid()
   {
      return elementid;
   }

   public void setElementid(String elementid)
   {
      this.elementid = elementid;
      instanceInfo.setDirty(0);
   }

   public Integer getAssignmentid()
   {
      return assignmentid;
   }

   public void setAssignmentid(Integer assignmentid)
   {
      this.assignmentid = assignmentid;
      instanceInfo.setDirty(1);
   }

   public java.io.Serializable getSavedobject()
   {
      return savedobject;
   }

   public void setSavedobject(java.io.Serializable savedobject)
   {
      this.savedobject = savedobject;
      instanceInfo.setDirty(2);
   }

   public java.sql.Timestamp getCreatetime()
   {
      return createtime;
   }

   public void setCreatetime(java.sql.Timestamp createtime)
   {
      this.createtime = createtime;
      instanceInfo.setDirty(3);
   }

   public java.sql.Timestamp getExpiretime()
   {
      return expiretime;
   }

   public void setExpiretime(java.sql.Timestamp expiretime)
   {
      this.expiretime = expiretime;
      // Slot 4 is the highest used here, so a new field would need slot 5.
      instanceInfo.setDirty(4);
   }
}
