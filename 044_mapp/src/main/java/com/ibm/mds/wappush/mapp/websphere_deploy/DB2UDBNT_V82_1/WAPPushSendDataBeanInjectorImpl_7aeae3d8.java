/*
 * Copies WAPPushSendData values into a resource adapter IndexedRecord before each persistence
 * operation. ejbCreate and ejbStore fill all sixteen slots, with slot i holding the same column as
 * extractor position i+1. ejbRemove and ejbPartialStore keep that layout but fill only key slots
 * 0, 1 and 8, plus, for a partial store, each slot whose dirty flag is set. The finders and
 * readReadChecking use their own packed layouts starting at 0. Int values are wrapped in Integer
 * objects before they are put into the record.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.mds.wappush.mapp.websphere_deploy.WAPPushSendDataBeanInjector_7aeae3d8;

/**
 * Injector for EJB WAPPushSendData.
 *
 * This Injector operates on an object of class ConcreteBean by
 * transferring the data between the ConcreteBean and an IndexedRecord.
 */
public class WAPPushSendDataBeanInjectorImpl_7aeae3d8
   implements WAPPushSendDataBeanInjector_7aeae3d8
{
   //-----------------------------
   // Stores the data in the EJB
   // onto the RA IndexedRecord.
   //-----------------------------
   public void ejbCreate(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean ConcreteBeanObject,
                         javax.resource.cci.IndexedRecord irec)
   {
     // The cast fails with a ClassCastException if the runtime passes any other ConcreteBean type.
     com.ibm.mds.wappush.mapp.ConcreteWAPPushSendData_7aeae3d8 concreteBean =
         (com.ibm.mds.wappush.mapp.ConcreteWAPPushSendData_7aeae3d8)ConcreteBeanObject;

      // Slot order must match the extractor's data columns: slot 0 is position 1, and slot 8 is
      // position 9, DESTINATION.
      irec.set(0,concreteBean.getTransactionid());
      irec.set(1,concreteBean.getSegmentnumber());
      irec.set(2,concreteBean.getCreatetime());
      irec.set(3,concreteBean.getExpiretime());
      irec.set(4,concreteBean.getDeliverytime());
      // Wrapped in an Integer before storing, as are slots 7 and 12. Slot 5 is ASSIGNMENTID, which
      // is extractor position 6.
      irec.set(5,new Integer(concreteBean.getAssignmentid()));
      irec.set(6,concreteBean.getCharging());
      irec.set(7,new Integer(concreteBean.getMessagelength()));
      irec.set(8,concreteBean.getDestination());
      irec.set(9,concreteBean.getRequester());
      irec.set(10,concreteBean.getService());
      irec.set(11,concreteBean.getCorrelator());
      irec.set(12,new Integer(concreteBean.getDeliverystatus()));
      irec.set(13,concreteBean.getAttributes());
      irec.set(14,concreteBean.getNetworkid());
      irec.set(15,concreteBean.getElementid());
   }

   //-----------------------------
   // Stores the data in the EJB
   // onto the RA IndexedRecord.
   //-----------------------------
  public void ejbStore(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean ConcreteBeanObject,
                          javax.resource.cci.IndexedRecord irec)
   {
     com.ibm.mds.wappush.mapp.ConcreteWAPPushSendData_7aeae3d8 concreteBean = 
         (com.ibm.mds.wappush.mapp.ConcreteWAPPushSendData_7aeae3d8)ConcreteBeanObject;

      // Writes the same sixteen slots as ejbCreate, so a full store sends every column whether it
      // changed or not.
      irec.set(0,concreteBean.getTransactionid());
      irec.set(1,concreteBean.getSegmentnumber());
      irec.set(2,concreteBean.getCreatetime());
      irec.set(3,concreteBean.getExpiretime());
      irec.set(4,concreteBean.getDeliverytime());
      irec.set(5,new Integer(concreteBean.getAssignmentid()));
      irec.set(6,concreteBean.getCharging());
      irec.set(7,new Integer(concreteBean.getMessagelength()));
      irec.set(8,concreteBean.getDestination());
      irec.set(9,concreteBean.getRequester());
      irec.set(10,concreteBean.getService());
      irec.set(11,concreteBean.getCorrelator());
      irec.set(12,new Integer(concreteBean.getDeliverystatus()));
      irec.set(13,concreteBean.getAttributes());
      irec.set(14,concreteBean.getNetworkid());
      irec.set(15,concreteBean.getElementid());
   }

   //-----------------------------
   // Stores the object identity
   // onto the RA IndexedRecord.
   //-----------------------------
  public void ejbRemove(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean ConcreteBeanObject,
                           javax.resource.cci.IndexedRecord irec)
   {
     com.ibm.mds.wappush.mapp.ConcreteWAPPushSendData_7aeae3d8 concreteBean =
         (com.ibm.mds.wappush.mapp.ConcreteWAPPushSendData_7aeae3d8)ConcreteBeanObject;

      // Only the key slots are filled, at 0, 1 and 8 as in the full layout. They are not packed
      // into 0 to 2 the way ejbFindByPrimaryKey does it.
      irec.set(0,concreteBean.getTransactionid());
      irec.set(1,concreteBean.getSegmentnumber());
      irec.set(8,concreteBean.getDestination());
   }

   //--------------------------------------------------
   // Stores the finder method arguments into the IndexedRecord.
   //--------------------------------------------------
  public void ejbFindByTransactionSegmentAndStatus(java.lang.String tranId, java.lang.Integer segNum, int status, javax.resource.cci.IndexedRecord irec)
   {
      // Finder slots follow the parameter order, not the table layout. segNum is stored as given,
      // so a null Integer goes in as null, while the int status is boxed.
      irec.set(0,tranId);
      irec.set(1,segNum);
      irec.set(2,new Integer(status));
   }

   public void ejbFindByElementAssignmentAndDestination(java.lang.String elementID,int assignID,java.lang.String destination,javax.resource.cci.IndexedRecord irec)
   {
      irec.set(0,elementID);
      irec.set(1,new Integer(assignID));
      irec.set(2,destination);
   }

   /**
    * This finder and ejbFindByNetworkidAndDestination take the same two values in opposite order,
    * so each one fills slot 0 with its own first argument.
    */
   public void ejbFindByDestinationAndNetworkid(java.lang.String destination, java.lang.String networkID, javax.resource.cci.IndexedRecord irec)
   {
      irec.set(0,destination);
      irec.set(1,networkID);
   }

   public void ejbFindByNetworkidAndDestination(java.lang.String networkID, java.lang.String destination, javax.resource.cci.IndexedRecord irec)
   {
      irec.set(0,networkID);
      irec.set(1,destination);
   }

   public void ejbFindByNetworkId(java.lang.String networkId, javax.resource.cci.IndexedRecord irec)
   {
      // Single-argument finders like this one place the value at slot 0 only.
      irec.set(0,networkId);
   }

   public void ejbFindTransactionStatus(java.lang.String transactionID, javax.resource.cci.IndexedRecord irec)
   {
      irec.set(0,transactionID);
   }

   public void ejbFindByElementNetworkAssignment(java.lang.String elementID,java.lang.String networkID, int assignmentID, javax.resource.cci.IndexedRecord irec)
   {
      // Slots hold the element, then the network, then the boxed assignment id, matching the
      // parameter order.
      irec.set(0,elementID);
      irec.set(1,networkID);
      irec.set(2,new Integer(assignmentID));
   }

   public void ejbFindByElementAssignment(java.lang.String elementID, int assignmentID, javax.resource.cci.IndexedRecord irec)
   {
      irec.set(0,elementID);
      irec.set(1,new Integer(assignmentID));
   }

   /**
    * Uses four slots: transaction id, boxed segment number, destination and boxed status. For
    * example, ("t1", 2, "d", 5) fills slots 0 to 3 with "t1", Integer 2, "d" and Integer 5.
    */
   public void ejbFindByTrxidSegDestsStatus(java.lang.String trxid, int segNum, java.lang.String dest, int status, javax.resource.cci.IndexedRecord irec)
   {
      irec.set(0,trxid);
      irec.set(1,new Integer(segNum));
      irec.set(2,dest);
      irec.set(3,new Integer(status));
   }

   public void ejbFindExpiredData(java.sql.Timestamp expireTime, javax.resource.cci.IndexedRecord irec)
   {
      irec.set(0,expireTime);
   }

   public void ejbFindByTransaction(java.lang.String tranId, javax.resource.cci.IndexedRecord irec)
   {
      irec.set(0,tranId);
   }

   public void ejbFindFinalStatus(java.lang.String trxid,int segnum, int status, javax.resource.cci.IndexedRecord irec)
   {
      // Same shape as ejbFindByTrxidSegDestsStatus without the destination: trxid, boxed segnum
      // and boxed status in slots 0 to 2.
      irec.set(0,trxid);
      irec.set(1,new Integer(segnum));
      irec.set(2,new Integer(status));
   }

   public void ejbFindByElementNetworkAssignmentAndDestination(java.lang.String elementID,java.lang.String networkID, int assignmentID, java.lang.String destination, javax.resource.cci.IndexedRecord irec)
   {
      // Fills four slots in parameter order, with the assignment id boxed in slot 2.
      irec.set(0,elementID);
      irec.set(1,networkID);
      irec.set(2,new Integer(assignmentID));
      irec.set(3,destination);
   }

   public void ejbFindByPrimaryKey(Object PrimaryKey,
                                      javax.resource.cci.IndexedRecord irec)
   {
      // The cast requires a WAPPushSendDataKey. Its three fields go to slots 0 to 2 in the same
      // order that extractPrimaryKey fills them.
      com.ibm.mds.wappush.mapp.WAPPushSendDataKey pKey = (com.ibm.mds.wappush.mapp.WAPPushSendDataKey)PrimaryKey;

      irec.set(0,pKey.transactionid);
      irec.set(1,pKey.segmentnumber);
      irec.set(2,pKey.destination);
   }

   public void ejbFindByTarget(java.lang.String destination,java.lang.String networkid,javax.resource.cci.IndexedRecord irec)
   {
      // Same slot order as ejbFindByDestinationAndNetworkid: destination first, network id second.
      irec.set(0,destination);
      irec.set(1,networkid);
   }

   /**
    * ejbFindExpiredData and ejbFindExpiredDataAll fill the record identically, with the one
    * Timestamp at slot 0.
    */
   public void ejbFindExpiredDataAll(java.sql.Timestamp expireTime, javax.resource.cci.IndexedRecord irec)
   {
      irec.set(0,expireTime);
   }

   public void ejbFindByTransactionAndDestination (java.lang.String transactionID, java.lang.String destination, javax.resource.cci.IndexedRecord irec) {
      // Two of the three key columns, packed into slots 0 and 1 rather than the full-layout slots
      // 0 and 8.
      irec.set(0,transactionID);
      irec.set(1,destination);
   }
   //-----------------------------
   // Stores the data in the EJB
   // onto the RA IndexedRecord.
   //-----------------------------
  public void readReadChecking(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean ConcreteBeanObject,
                          javax.resource.cci.IndexedRecord irec)
   {
     com.ibm.mds.wappush.mapp.ConcreteWAPPushSendData_7aeae3d8 concreteBean =
         (com.ibm.mds.wappush.mapp.ConcreteWAPPushSendData_7aeae3d8)ConcreteBeanObject;

      // Packed layout: the three key values go in slots 0 to 2, then ASSIGNMENTID, MESSAGELENGTH
      // and DELIVERYSTATUS. These are the same three columns the partial update helper lists as
      // predicate columns.
      irec.set(0,concreteBean.getTransactionid());
      irec.set(1,concreteBean.getSegmentnumber());
      irec.set(2,concreteBean.getDestination());
      irec.set(3,new Integer(concreteBean.getAssignmentid()));
      irec.set(4,new Integer(concreteBean.getMessagelength()));
      irec.set(5,new Integer(concreteBean.getDeliverystatus()));
   }

   //-----------------------------
   // Stores the data in the EJB
   // onto the RA IndexedRecord.
   //-----------------------------
  public void ejbPartialStore(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean ConcreteBeanObject,
                          javax.resource.cci.IndexedRecord irec)
   {
     com.ibm.mds.wappush.mapp.ConcreteWAPPushSendData_7aeae3d8 concreteBean = 
         (com.ibm.mds.wappush.mapp.ConcreteWAPPushSendData_7aeae3d8)ConcreteBeanObject;

      // isDirty is queried with the same index as the record slot it guards.
      com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension dirtyFlagsObject =
         (com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension)concreteBean._WSCB_getInstanceInfo();

      // Key slots 0, 1 and 8 are written on every call, dirty or not. The other slots are written
      // only when their flag is set.
      irec.set(0,concreteBean.getTransactionid());
      irec.set(1,concreteBean.getSegmentnumber());

      if (dirtyFlagsObject.isDirty(2))
      {
         irec.set(2, concreteBean.getCreatetime());
      }

      if (dirtyFlagsObject.isDirty(3))
      {
         irec.set(3, concreteBean.getExpiretime());
      }

      if (dirtyFlagsObject.isDirty(4))
      {
         irec.set(4, concreteBean.getDeliverytime());
      }

      if (dirtyFlagsObject.isDirty(5))
      {
         irec.set(5, new Integer(concreteBean.getAssignmentid()));
      }

      if (dirtyFlagsObject.isDirty(6))
      {
         irec.set(6, concreteBean.getCharging());
      }

      if (dirtyFlagsObject.isDirty(7))
      {
         irec.set(7, new Integer(concreteBean.getMessagelength()));
      }

      // DESTINATION sits at slot 8, between the dirty-checked slots 7 and 9, because the slots
      // keep their full-layout positions.
      irec.set(8,concreteBean.getDestination());
      if (dirtyFlagsObject.isDirty(9))
      {
         irec.set(9, concreteBean.getRequester());
      }

      if (dirtyFlagsObject.isDirty(10))
      {
         irec.set(10, concreteBean.getService());
      }

      if (dirtyFlagsObject.isDirty(11))
      {
         irec.set(11, concreteBean.getCorrelator());
      }

      if (dirtyFlagsObject.isDirty(12))
      {
         // For example, if only the delivery status changed, isDirty(12) alone is true and the
         // record gets slots 0, 1, 8 and 12. No other slot is written here.
         irec.set(12, new Integer(concreteBean.getDeliverystatus()));
      }

      if (dirtyFlagsObject.isDirty(13))
      {
         irec.set(13, concreteBean.getAttributes());
      }

      if (dirtyFlagsObject.isDirty(14))
      {
         irec.set(14, concreteBean.getNetworkid());
      }

      if (dirtyFlagsObject.isDirty(15))
      {
         // Slot 15 is the last slot. Slots whose flag is clear keep whatever the record held
         // before this call.
         irec.set(15, concreteBean.getElementid());
      }

   }
   
   //---------------------------------------------------------
   // Leaves the dirty column flags unchanged.
   //---------------------------------------------------------
   public void ejbStoreGetDirtyColumnFields(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean concBean,
                                            boolean[] storeColumnFlags)
   {
   }

}
