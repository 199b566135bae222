/*
 * Copies values between a WAPPushSendData concrete bean and the indexed records the persistence
 * layer uses as statement parameters. Create and store write all sixteen columns into slots 0 to
 * 15, in the same order as the extractor's data columns. Remove and partial store fill the key
 * slots 0, 1 and 8, and partial store then adds only the slots whose field is dirty. Finder
 * methods place their arguments in slots from 0 in parameter order, boxing each int into an
 * Integer. readReadChecking fills a separate six-slot layout of key fields and three int columns.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.ORACLE_V10_1;

public class WAPPushSendDataBeanInjectorImpl_7aeae3d8 implements com.ibm.mds.wappush.mapp.websphere_deploy.WAPPushSendDataBeanInjector_7aeae3d8
{
    public WAPPushSendDataBeanInjectorImpl_7aeae3d8()
    {
    }
    public void ejbCreate(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean cb, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
             
                  // The cast to the concrete bean class throws ClassCastException for any other
                  // ConcreteBean; every bean-taking method here except the empty dirty-column hook
                  // makes the same cast.
                  com.ibm.mds.wappush.mapp.ConcreteWAPPushSendData_7aeae3d8 bean =
                      (com.ibm.mds.wappush.mapp.ConcreteWAPPushSendData_7aeae3d8) cb;    
      
                // Slot numbers are column positions minus one: DESTINATION is data column 9 in the
                // extractor and slot 8 here. Int getters are boxed because the record holds
                // objects.
                primaryAndContainerRecord.set(0, bean.getTransactionid()); 
                primaryAndContainerRecord.set(1, bean.getSegmentnumber()); 
                primaryAndContainerRecord.set(2, bean.getCreatetime()); 
                primaryAndContainerRecord.set(3, bean.getExpiretime()); 
                primaryAndContainerRecord.set(4, bean.getDeliverytime()); 
                primaryAndContainerRecord.set(5, new Integer(bean.getAssignmentid())); 
                primaryAndContainerRecord.set(6, bean.getCharging()); 
                primaryAndContainerRecord.set(7, new Integer(bean.getMessagelength())); 
                primaryAndContainerRecord.set(8, bean.getDestination()); 
                primaryAndContainerRecord.set(9, bean.getRequester()); 
                primaryAndContainerRecord.set(10, bean.getService()); 
                primaryAndContainerRecord.set(11, bean.getCorrelator()); 
                primaryAndContainerRecord.set(12, new Integer(bean.getDeliverystatus())); 
                primaryAndContainerRecord.set(13, bean.getAttributes()); 
                primaryAndContainerRecord.set(14, bean.getNetworkid()); 
                primaryAndContainerRecord.set(15, bean.getElementid()); 
    }

    /**
     * Writes the same sixteen slots as ejbCreate, so every column value is supplied whichever
     * fields changed; ejbPartialStore is the variant that skips clean fields.
     */
    public void ejbStore(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean cb, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
             
                  com.ibm.mds.wappush.mapp.ConcreteWAPPushSendData_7aeae3d8 bean =
                      (com.ibm.mds.wappush.mapp.ConcreteWAPPushSendData_7aeae3d8) cb;    
      
                primaryAndContainerRecord.set(0, bean.getTransactionid()); 
                primaryAndContainerRecord.set(1, bean.getSegmentnumber()); 
                primaryAndContainerRecord.set(2, bean.getCreatetime()); 
                primaryAndContainerRecord.set(3, bean.getExpiretime()); 
                primaryAndContainerRecord.set(4, bean.getDeliverytime()); 
                primaryAndContainerRecord.set(5, new Integer(bean.getAssignmentid())); 
                primaryAndContainerRecord.set(6, bean.getCharging()); 
                primaryAndContainerRecord.set(7, new Integer(bean.getMessagelength())); 
                primaryAndContainerRecord.set(8, bean.getDestination()); 
                primaryAndContainerRecord.set(9, bean.getRequester()); 
                primaryAndContainerRecord.set(10, bean.getService()); 
                primaryAndContainerRecord.set(11, bean.getCorrelator()); 
                primaryAndContainerRecord.set(12, new Integer(bean.getDeliverystatus())); 
                primaryAndContainerRecord.set(13, bean.getAttributes()); 
                primaryAndContainerRecord.set(14, bean.getNetworkid()); 
                primaryAndContainerRecord.set(15, bean.getElementid()); 
    }

    /**
     * Only the primary-key fields are set, at the same slots 0, 1 and 8 they use in create and
     * store; the other slots are left as the record held them.
     */
    public void ejbRemove(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean cb, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
                  com.ibm.mds.wappush.mapp.ConcreteWAPPushSendData_7aeae3d8 bean =
                     (com.ibm.mds.wappush.mapp.ConcreteWAPPushSendData_7aeae3d8)cb;      
      
                primaryAndContainerRecord.set(0, bean.getTransactionid()); 
                primaryAndContainerRecord.set(1, bean.getSegmentnumber()); 
                primaryAndContainerRecord.set(8, bean.getDestination()); 
    }

    /**
     * segmentnumber arrives already boxed and is stored as given, so a null Integer goes into slot
     * 1 unchanged, while deliverystatus is boxed here.
     */
    public void ejbFindByTransactionSegmentAndStatus(String transactionid,Integer segmentnumber,int deliverystatus, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
           
                
                // Finder slot numbers follow the parameter list, not the column positions used by
                // create and store, so transactionid, segmentnumber and deliverystatus land in
                // slots 0, 1 and 2.
                primaryAndContainerRecord.set(0,transactionid);
                primaryAndContainerRecord.set(1,segmentnumber);
                primaryAndContainerRecord.set(2,new Integer(deliverystatus));
              
    }
    
    /**
     * assignmentid is a primitive, so slot 1 always gets an Integer; elementid and destination are
     * stored as given, null included.
     */
    public void ejbFindByElementAssignmentAndDestination(String elementid,int assignmentid,String destination, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
           
                
                primaryAndContainerRecord.set(0,elementid);
                primaryAndContainerRecord.set(1,new Integer(assignmentid));
                primaryAndContainerRecord.set(2,destination);
              
    }
    
    /**
     * Takes the same two arguments as ejbFindByNetworkidAndDestination and ejbFindByTarget but in
     * the opposite slot order: here destination is slot 0, there networkid is slot 0.
     */
    public void ejbFindByDestinationAndNetworkid(String destination,String networkid, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
           
                
                primaryAndContainerRecord.set(0,destination);
                primaryAndContainerRecord.set(1,networkid);
              
    }

public void ejbFindByNetworkidAndDestination(String networkid,String destination, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
           
                
                primaryAndContainerRecord.set(0,networkid);
                primaryAndContainerRecord.set(1,destination);
              
    }
    
    public void ejbFindByNetworkId(String networkid, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
           
                
                primaryAndContainerRecord.set(0,networkid);
              
    }
     
     public void ejbFindTransactionStatus(String transactionid, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
           
                
                primaryAndContainerRecord.set(0,transactionid);
              
    }
    
    /**
     * Arguments go in declaration order: elementid in slot 0, networkid in slot 1 and the boxed
     * assignmentid in slot 2. ejbFindByElementNetworkAssignmentAndDestination uses the same first
     * three slots and adds destination in slot 3.
     */
    public void ejbFindByElementNetworkAssignment(String elementid,String networkid,int assignmentid, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
           
                
                primaryAndContainerRecord.set(0,elementid);
                primaryAndContainerRecord.set(1,networkid);
                primaryAndContainerRecord.set(2,new Integer(assignmentid));
              
    }
       
    public void ejbFindByElementAssignment(String elementid,int assignmentid, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
           
                
                primaryAndContainerRecord.set(0,elementid);
                primaryAndContainerRecord.set(1,new Integer(assignmentid));
              
    }
    
    /**
     * Unlike ejbFindByTransactionSegmentAndStatus, the segment number is a primitive here, so slot
     * 1 always receives a non-null Integer.
     */
    public void ejbFindByTrxidSegDestsStatus(String transactionid,int segmentnumber,String destination,int deliverystatus, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
           
                
                primaryAndContainerRecord.set(0,transactionid);
                primaryAndContainerRecord.set(1,new Integer(segmentnumber));
                primaryAndContainerRecord.set(2,destination);
                primaryAndContainerRecord.set(3,new Integer(deliverystatus));
    }

    /**
     * ejbFindExpiredDataAll fills the record identically; in this class the two differ only by
     * name.
     */
    public void ejbFindExpiredData(java.sql.Timestamp expiretime, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
           
               
                primaryAndContainerRecord.set(0,expiretime);
              
    }

    public void ejbFindByTransaction(String transactionid, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
           
               
                primaryAndContainerRecord.set(0,transactionid);
              
    }

    public void ejbFindFinalStatus(String transactionid,int segmentnumber,int deliverystatus, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
           
               
                primaryAndContainerRecord.set(0,transactionid);
                primaryAndContainerRecord.set(1,new Integer(segmentnumber));
                primaryAndContainerRecord.set(2,new Integer(deliverystatus));
              
    }
   
     public void ejbFindByElementNetworkAssignmentAndDestination(String elementid,String networkid,int assignmentid,String destination, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
           
                
                primaryAndContainerRecord.set(0,elementid);
                primaryAndContainerRecord.set(1,networkid);
                primaryAndContainerRecord.set(2,new Integer(assignmentid));
                primaryAndContainerRecord.set(3,destination);
                            
    } 
   

    /**
     * This record holds only the three key values, so destination goes to slot 2 rather than slot
     * 8 as in ejbRemove. A key of any other class fails the cast with ClassCastException.
     */
    public void ejbFindByPrimaryKey(Object primaryKey,  javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
                com.ibm.mds.wappush.mapp.WAPPushSendDataKey key=
                    (com.ibm.mds.wappush.mapp.WAPPushSendDataKey) primaryKey;
              
                primaryAndContainerRecord.set(0,key.transactionid);
                primaryAndContainerRecord.set(1,key.segmentnumber);
                primaryAndContainerRecord.set(2,key.destination);
              
    }

    /**
     * Fills slots in the same order as ejbFindByNetworkidAndDestination: networkid, then
     * destination.
     */
    public void ejbFindByTarget(String networkid,String destination, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
           
                
                primaryAndContainerRecord.set(0,networkid);
                primaryAndContainerRecord.set(1,destination);
              
    }

    public void ejbFindExpiredDataAll(java.sql.Timestamp expiretime, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
           
               
                primaryAndContainerRecord.set(0,expiretime);
              
    }

     /**
      * Puts transactionid in slot 0 and destination in slot 1; the segment number, the third key
      * field, is not part of this lookup.
      */
     public void ejbFindByTransactionAndDestination(String transactionid,String destination, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
           
                
                primaryAndContainerRecord.set(0,transactionid);
                primaryAndContainerRecord.set(1,destination);
              
    }
/**
 * Leaves dirtyFields exactly as the caller passed it; ejbPartialStore reads dirty tracking through
 * helper.isDirty instead.
 */
public void ejbStoreGetDirtyColumnFields(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean cb, boolean[] dirtyFields)
    {
          // Intentionally empty.
    }

    /**
     * Fills a six-slot layout: the three key fields, then ASSIGNMENTID, MESSAGELENGTH and
     * DELIVERYSTATUS, the same three columns the partial-update helper names as predicate columns.
     */
    public void readReadChecking(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean cb, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
             
                  com.ibm.mds.wappush.mapp.ConcreteWAPPushSendData_7aeae3d8 bean =
                      (com.ibm.mds.wappush.mapp.ConcreteWAPPushSendData_7aeae3d8) cb;    
      
                primaryAndContainerRecord.set(0, bean.getTransactionid()); 
                primaryAndContainerRecord.set(1, bean.getSegmentnumber()); 
                primaryAndContainerRecord.set(2, bean.getDestination()); 
                primaryAndContainerRecord.set(3, new Integer(bean.getAssignmentid())); 
                primaryAndContainerRecord.set(4, new Integer(bean.getMessagelength())); 
                primaryAndContainerRecord.set(5, new Integer(bean.getDeliverystatus())); 
    }

    /**
     * Builds the parameters for a partial update. Key slots 0, 1 and 8 are always set, and each
     * other slot i is set only when helper.isDirty(i) is true. Example: if only deliverystatus and
     * networkid changed, slots 0, 1, 8, 12 and 14 are set, and slots 2 to 7, 9 to 11, 13 and 15
     * keep whatever the record already held.
     */
    public void ejbPartialStore(com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean cb, javax.resource.cci.IndexedRecord primaryAndContainerRecord)
    {
          com.ibm.mds.wappush.mapp.ConcreteWAPPushSendData_7aeae3d8 bean = 
	          (com.ibm.mds.wappush.mapp.ConcreteWAPPushSendData_7aeae3d8) cb;
          // The instance info supplies the per-field dirty flags; this method passes the same
          // index to isDirty and to set, so isDirty(12) guards slot 12.
          com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension helper = 
	          (com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension)bean._WSCB_getInstanceInfo();

          primaryAndContainerRecord.set(0, bean.getTransactionid());
          primaryAndContainerRecord.set(1, bean.getSegmentnumber());
          // The dirty-checked slots 2 to 7 and 9 to 15 are exactly the field numbers in the
          // partial-update helper's cmpFieldMap, which pairs them with its SET fragments.
          if(helper.isDirty(2))
          {
                primaryAndContainerRecord.set(2, bean.getCreatetime());
          }
          if(helper.isDirty(3))
          {
                primaryAndContainerRecord.set(3, bean.getExpiretime());
          }
          if(helper.isDirty(4))
          {
                primaryAndContainerRecord.set(4, bean.getDeliverytime());
          }
          if(helper.isDirty(5))
          {
                primaryAndContainerRecord.set(5, new Integer(bean.getAssignmentid()));
          }
          if(helper.isDirty(6))
          {
                primaryAndContainerRecord.set(6, bean.getCharging());
          }
          if(helper.isDirty(7))
          {
                primaryAndContainerRecord.set(7, new Integer(bean.getMessagelength()));
          }
          // Destination is part of the key and is written whether or not it is dirty, like slots 0
          // and 1.
          primaryAndContainerRecord.set(8, bean.getDestination());
          if(helper.isDirty(9))
          {
                primaryAndContainerRecord.set(9, bean.getRequester());
          }
          if(helper.isDirty(10))
          {
                primaryAndContainerRecord.set(10, bean.getService());
          }
          if(helper.isDirty(11))
          {
                primaryAndContainerRecord.set(11, bean.getCorrelator());
          }
          if(helper.isDirty(12))
          {
                primaryAndContainerRecord.set(12, new Integer(bean.getDeliverystatus()));
          }
          if(helper.isDirty(13))
          {
                primaryAndContainerRecord.set(13, bean.getAttributes());
          }
          if(helper.isDirty(14))
          {
                primaryAndContainerRecord.set(14, bean.getNetworkid());
          }
          if(helper.isDirty(15))
          {
                primaryAndContainerRecord.set(15, bean.getElementid());
          }
    }

}
