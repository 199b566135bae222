package com.ibm.mds.comm;

import com.ibm.mds.comm.sp.AdmissionControl;
import com.ibm.mds.comm.sp.AdmissionControlException;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.comm.sp.PrivacyCheck;
import com.ibm.mds.comm.support.AddressPlanFactory;
import com.ibm.mds.comm.support.AddressPlanIF;
import com.ibm.mds.comm.support.CountryCodeMBean;
import com.ibm.mds.comm.support.TransactionStatisticsMBean;
import com.ibm.soa.common.soacontext.SOAContext;
import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;
import com.ibm.soa.sp.privacy.PrivacyRetrievalFault;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.server.ServletEndpointContext;

/**
 * This is the core of the Multi-Device Services Common Layer. This class is invoked
 * for every MDS service operation and provides the required common function for all
 * services. Input to the Common Layer is the JAX-RPC context and all of the parameters
 * associated with the request. The output from the layer is the ServiceHandlingInfo
 * object.
 */
public class CommonLayer extends UtilityObject {
    public static final String VERSION_STRING = "Version of " + CommonLayer.class.getName() + " is '1.51'";

    private AddressPlanIF addressPlan;

    private PrivacyCheck pc;
    private AdmissionControl admit;

    // Acquired once and shared by all instances.
    private static CountryCodeMBean ccMbean;
    private static TransactionStatisticsMBean tsMbean;
    /**
     * Each process overload calls this before it first uses tsMbean. The caller records the
     * outcome of a refused admission in tsMbean. getInstance is called only while a field is
     * still null.
     */
    private void establishMbeans() {
        if( null==ccMbean )
            ccMbean = CountryCodeMBean.getInstance();
        if( null==tsMbean )
            tsMbean = TransactionStatisticsMBean.getInstance();
    }

    /**
     * Public constructor. This class sits on top of the PrivacyCheck and
     * AdmissionControl objects.
     */
    public CommonLayer() {
        super();
        // Each instance has its own PrivacyCheck and AdmissionControl. The MBeans are the only
        // state shared between instances.
        pc = new PrivacyCheck();
        admit = new AdmissionControl();
    }

    /**
     * Create the common MdsContext object off of the JAX-RPC context that is 
     * passed in -- the SOAContext can be found inside the MessageContext.
     */
    public MdsContext getMdsContext( ServletEndpointContext jaxrpcContext ) {
        final String method = "getMdsContext";
        MdsContext result = null;

        if( null!=jaxrpcContext ) {
            MessageContext messageContext = jaxrpcContext.getMessageContext();

            SOAContext soaContext = (SOAContext) messageContext.getProperty(SOAContext.MESSAGE_CONTEXT_PROPERTY);

            result = new MdsContext( soaContext, jaxrpcContext );
        }

        // result stays null only when jaxrpcContext is null. A missing SOAContext property does
        // not reach this branch; it is passed as null to the two-argument constructor.
        if( null==result ) {
            warning( method, "Could not find SOAContext in Message Context");
            result = new MdsContext( jaxrpcContext );
        }

        return result;
    }

    // -----------------------------------------------------------------------
    // Batch processing
    // -----------------------------------------------------------------------

    /**
     * Common Layer processing
     * Input: JAX-RPC context, Service title, target array, parameter array
     * Output: service handling info object (targets, parameters, etc)
     */
    public ServiceHandlingInfo process(
        ServletEndpointContext jaxrpcContext,
        String service,
        String operation,
        URI[] targets,
        Object[] parameters,
        NetworkMapperBase networkMapper )
    throws PolicyException,
    com.ibm.soa.parlayx21.common.ServiceException {

    	final String method = "process";
        entering( method );
        establishMbeans();
        tsMbean.calling( service, operation );

        // The context is built before the null-input check so that the fault alarm below has a
        // context even when jaxrpcContext is null.
        MdsContext mdsContext = getMdsContext( jaxrpcContext );

        mdsContext.update( 15,
                           service );

        String errorText = null;

        // check for null inputs:
        if( null==jaxrpcContext ||
            null==service || null==operation ||
            null==targets || null==parameters ||
            null==networkMapper ) {
            errorText = "One or more NULL parameters to CommonLayer.process()";
        }

        // This rejection is thrown before the try block. Neither tsMbean.done nor the closing
        // update in finally runs for it.
        if( null!=errorText ) {
            faultAlarm( "SOAM0002", service, mdsContext );

            com.ibm.soa.parlayx21.common.ServiceException se =
                createServiceException( "SVC0001", new String[] { errorText } );

            throwing( method, se );
            throw se;
        }

        try {
            TargetInformation[] targetInformation = new TargetInformation[targets.length];
            for( int x = 0; x < targets.length; x++ ) {
            	targetInformation[x] = new TargetInformation(targets[x] );
            }
            
            // Groups are expanded before the limit check, so the target limit counts the resolved
            // targets, not the URIs passed in.
            targetInformation = new GroupResolution().resolveGroups( service, targetInformation, mdsContext );

            // check target array size against service policy
            // standard notification ops have their own "MaximumNotificationAddresses"
            // policy.  Otherwise, check a generic "MaximumTargets" policy
            boolean processUpToLimit = 
                mdsContext.getPolicyAsBoolean( "service.config.ProcessUpToLimit", false );
            int maxTargets;

            if ( operation.equals("startGeographicalNotification") || operation.equals("startNotification") ) {
                maxTargets = mdsContext.getPolicyAsInt( "service.standard.MaximumNotificationAddresses",
                                                            Integer.MAX_VALUE );
            } else {
                maxTargets = mdsContext.getPolicyAsInt( "service.config.MaximumTargets", Integer.MAX_VALUE );
            }

            // Without ProcessUpToLimit, no target limit is enforced here at all. Both policies
            // default to no limit.
            if ( processUpToLimit ) {
                if( targetInformation.length > maxTargets ) {
                    trace( method, "Too many targets passed in (" +
                        targetInformation.length + "), only " + maxTargets + " permitted" );

                    // The first maxTargets entries are kept and the rest get status 3. For
                    // example, 12 targets with a limit of 10 mark indexes 10 and 11.
                    for( int x = maxTargets; x < targetInformation.length; x++ ) {
                        targetInformation[x].setStatusIfValid( 3 );
                    }
                }
            }

            // Obtain the AddressPlanIF object and use it to parse and validate
            // the inbound targets. Any invalid addresses are marked as such.
            addressPlan = AddressPlanFactory.getAddressPlan(mdsContext);

            mdsContext.update( 5,
                               service );

            for( int x = 0; x < targetInformation.length; x++ ) {
                if( targetInformation[x].isValid() ) {
                    if( addressPlan.isSupportedScheme( targetInformation[x].getTarget()) ) {
                        try {
                            final URI target = targetInformation[x].getTarget();
                            final URI validatedTarget = addressPlan.format(target);
                            // The formatted URI replaces the target, and the caller's original URI
                            // is kept alongside it.
                            targetInformation[x] = new TargetInformation( validatedTarget,
                                                                          targetInformation[x].getOriginalTarget());
                        }
                        catch( Exception e ) {
                            // Any failure while formatting marks only this target with status 2.
                            // The rest of the batch goes on.
                            targetInformation[x].setStatusIfValid( 2 );
                        }
                    }
                    else {
                        String[] msgs = new String[] { targetInformation[x].getTarget().toString(),
                                                       targetInformation[x].getTarget().toString() };
                        faultAlarm( "SOAM0016",
                                    msgs,
                                    msgs,
                                    service,
                                    mdsContext );

                        // An unsupported scheme raises an alarm and gives status 10 for this
                        // target only.
                        targetInformation[x].setStatusIfValid( 10 );
                    }
                }
            }

            mdsContext.update( 6,
                               service );

            String principalName = mdsContext.getRequesterID();

            // Admission and privacy only add statuses to targets. They run after address
            // validation so that targets already marked invalid are left out of the privacy check.
            checkAddmissionControl( mdsContext, service, operation, principalName, targetInformation );

            // Check privacy. Mark any privacy check failures.
            checkPrivacy( mdsContext, service, operation, principalName, targetInformation );

            // Device Aliasing: change targets to refer to the device aliases:
            mdsContext.update( 11,
                               service );

            DeviceAliasManager dm = new DeviceAliasManager( mdsContext );

            for( int x = 0; x < targetInformation.length; x++ ) {
                if( targetInformation[x].isValid() ) {
                	URI targetForAlias = targetInformation[x].getTarget();
                	//In case of Email Notifcation request PX21_MM_MM7, email target will have URI scheme as "sip"
                	//we have to extract out numeric phone number on which Email will be sent
                	if (targetForAlias.getScheme().equals("sip") 
                		&& service.equals("PX21_MM_MM7")){
                		// A URISyntaxException from this rebuild reaches the general catch and
                		// fails the whole request with SVC0001.
                		targetForAlias = new URI(targetForAlias.getScheme().toString() + ':' + getNumberFromRFC2822Address(targetForAlias.getRawSchemeSpecificPart()));
                	}                			
                    // Only targets still valid after admission and privacy get an alias.
                    targetInformation[x].setAlias( dm.getDeviceAlias(targetForAlias) );
                }
            }

            mdsContext.update( 12,
                               service );

            // Hand the request to the network mapper. This is the final processing step.
            Response response = null;

            mdsContext.update( 13,
                               service );

            // Invalid targets are still passed on, each carrying its status, so the mapper sees
            // the full array.
            response = networkMapper.preProcess(
                service,
                operation,
                targetInformation,
                parameters,
                mdsContext );

            mdsContext.update( 14,
                               service );

            ServiceHandlingInfo result = new ServiceHandlingInfo( targetInformation, response );

            tsMbean.done( service, operation, true );
            return result;
        }
        catch( PolicyException e ) {
            tsMbean.done( service, operation, false );
            throwing( method, e );
            throw e;
        }
        catch( com.ibm.soa.parlayx21.common.ServiceException e ) {
            tsMbean.done( service, operation, false );
            throwing( method, e );
            throw e;
        }
        catch( Exception e ) {
            tsMbean.done( service, operation, false );

            // The wrapped message has the form "toString: message". getMessage() may be null, in
            // which case "null" is appended.
            String[] msgs = new String[] { e.toString(), e.getMessage() };
            faultAlarm( "SOAM0002",
                        msgs,
                        msgs,
                        service,
                        mdsContext );
        	
            throwing( method, e );

            com.ibm.soa.parlayx21.common.ServiceException se =
                createServiceException(
                    "SVC0001",
                    new String[] { msgs[0] + ": " + msgs[1] } );

            error( method, "General exception caught in CommonLayer: " +
                e + ": " + e.getMessage() );

            throw se;
        }
        finally {
            // This runs on success and on every exception raised inside the try block.
            mdsContext.update( 16,
                               service );
            exiting( method );
        }
    }

    /**
     * Common Layer processing
     * Input: JAX-RPC context, Service title, target, parameter array
     * Output: service handling info object (target, parameters, etc)
     */
    public ServiceHandlingInfo process(
        ServletEndpointContext jaxrpcContext,
        String service,
        String operation,
        URI target,
        Object[] parameters,
        NetworkMapperBase networkMapper )
    throws PolicyException,
    com.ibm.soa.parlayx21.common.ServiceException {

        final String method = "process";
        entering( method );
        establishMbeans();
        tsMbean.calling( service, operation );

        MdsContext mdsContext = getMdsContext( jaxrpcContext );

        mdsContext.update( 15,
                           service );

        String errorText = null;

        // check for null inputs:
        if( null==jaxrpcContext ||
            null==service || null==operation ||
            null==target || null==parameters ||
            null==networkMapper ) {
            errorText = "One or more NULL parameters to CommonLayer.process()";
        }

        if( null!=errorText ) {
            faultAlarm( "SOAM0002", service, mdsContext );

            com.ibm.soa.parlayx21.common.ServiceException se =
                createServiceException( "SVC0001", new String[] { errorText } );

            throwing( method, se );
            throw se;
        }

        try {
            TargetInformation[] targetInformation = new TargetInformation[1];

            // check target array size against service policy
            boolean processUpToLimit =
                mdsContext.getPolicyAsBoolean( "service.config.ProcessUpToLimit", false );
            
            // Unlike the array overload, this reads only MaximumTargets, whatever the operation.
            int maxTargets =
                mdsContext.getPolicyAsInt( "service.config.MaximumTargets", Integer.MAX_VALUE );

            // A group URI is not expanded in this overload. It gets status 14 and skips the limit
            // and the address plan.
            if( new GroupResolution().isSupportedGroupScheme( target.getScheme()) ) {
            	targetInformation[0] = new TargetInformation( target, 14 );
            }
            else if( processUpToLimit && (maxTargets < 1) ) {
                    trace( method, "Too many targets passed in (1), only " +
                        maxTargets + " permitted" );

                targetInformation[0] = new TargetInformation( target, 3 );
            }
            else {
                // Obtain the AddressPlanIF object and use it to parse and validate
                // the inbound target. If an invalid address is detected, it is
                // marked as such.
                addressPlan = AddressPlanFactory.getAddressPlan(mdsContext);

                mdsContext.update( 5,
                                   service );

                if( addressPlan.isSupportedScheme(target) ) {
                    try {
                        final URI validatedTarget = addressPlan.format(target);
                        targetInformation[0] = new TargetInformation( validatedTarget, target );
                    }
                    catch( Exception e ) {
                        // A format failure marks the target with status 2 instead of failing the
                        // request.
                        targetInformation[0] = new TargetInformation( target, 2 );
                    }
                }
                else {
                    String[] msgs = new String[] { target.toString(), target.toString() };
                    faultAlarm( "SOAM0016",
                                msgs,
                                msgs,
                                service,
                                mdsContext );

                    targetInformation[0] = new TargetInformation( target, 10 );
                }

                mdsContext.update( 6,
                                   service );
            }

            String principalName = mdsContext.getRequesterID();

            // checks/updates - target validity
            checkAddmissionControl( mdsContext, service, operation, principalName, targetInformation );

            // Check privacy. Mark any privacy check failures.
            checkPrivacy( mdsContext, service, operation, principalName, targetInformation );

            // Aliasing, and its progress updates 11 and 12, are skipped when the one target is
            // already invalid.
            if( targetInformation[0].isValid() ) {
                // Device Aliasing: change the target to the device alias
                mdsContext.update( 11,
                                   service );

                DeviceAliasManager dm = new DeviceAliasManager( mdsContext );
                URI targetForAlias = targetInformation[0].getTarget();
                //In case of Email Notifcation request PX21_MM_MM7, email target will have URI scheme as "sip"
            	//we have to extract out numeric phone number on which Email will be sent
                if (targetForAlias.getScheme().equals("sip") 
                		&& service.equals("PX21_MM_MM7")){
                    // A URISyntaxException from this rebuild fails the request through the general
                    // catch.
                    targetForAlias = new URI(targetForAlias.getScheme().toString() + ':' + getNumberFromRFC2822Address(targetForAlias.getRawSchemeSpecificPart()));
                }
                targetInformation[0].setAlias( dm.getDeviceAlias(targetForAlias) );

                mdsContext.update( 12,
                                   service );
            }

            // Hand the request to the network mapper. This is the final processing step.
            Response response = null;

            mdsContext.update( 13,
                               service );

            // Only the single TargetInformation is passed here. The mapper overload that takes one
            // target is the one called.
            response = networkMapper.preProcess(
                           service,
                           operation,
                           targetInformation[0],
                           parameters,
                           mdsContext );

            mdsContext.update( 14,
                               service );

            ServiceHandlingInfo result = new ServiceHandlingInfo( targetInformation, response );

            tsMbean.done( service, operation, true );
            return result;
        }
        catch( PolicyException e ) {
            tsMbean.done( service, operation, false );
            throwing( method, e );
            throw e;
        }
        catch( com.ibm.soa.parlayx21.common.ServiceException e ) {
            tsMbean.done( service, operation, false );
            throwing( method, e );
            throw e;
        }
        catch( Exception e ) {
            tsMbean.done( service, operation, false );

            String[] msgs = new String[] { e.toString(), e.getMessage() };
            faultAlarm( "SOAM0002",
                        msgs,
                        msgs,
                        service,
                        mdsContext );

            throwing( method, e );

            com.ibm.soa.parlayx21.common.ServiceException se =
                createServiceException(
                    "SVC0001",
                    new String[] { msgs[0] + ": " + msgs[1] } );

            error( method, "General exception caught in CommonLayer: " +
                e + ": " + e.getMessage() );

            throw se;
        }
        finally {
            mdsContext.update( 16,
                               service );

            exiting( method );
        }
    }

    /**
     * Common Layer processing for operations without targets
     * Input: JAX-RPC context, Service title, parameter array
     * Output: service handling info object (response only)
     */
    public ServiceHandlingInfo process(
        ServletEndpointContext jaxrpcContext,
        String service,
        String operation,
        Object[] parameters,
        NetworkMapperBase networkMapper )
    throws PolicyException,
    com.ibm.soa.parlayx21.common.ServiceException {

        final String method = "process";
        entering( method );
        establishMbeans();
        tsMbean.calling( service, operation );

        MdsContext mdsContext = getMdsContext( jaxrpcContext );

        mdsContext.update( 15,
                           service );

        addressPlan = AddressPlanFactory.getAddressPlan(mdsContext);

        String errorText = null;

        // check for null inputs:
        if( null==jaxrpcContext || null==service || null==operation ||
            null==parameters || null==networkMapper ) {
            errorText = "One or more NULL parameters to CommonLayer.process()";
        }

        if( null!=errorText ) {
            faultAlarm( "SOAM0002", service, mdsContext );

            com.ibm.soa.parlayx21.common.ServiceException se =
                createServiceException( "SVC0001", new String[] { errorText } );

            throwing( method, se );
            throw se;
        }

        try {
            String principalName = mdsContext.getRequesterID();

            // Passing null for the targets makes an admission refusal throw instead of marking
            // targets.
            checkAddmissionControl( mdsContext, service, operation, principalName, null );

            // Hand the request to the network mapper. This is the final processing step.
            Response response = null;

            mdsContext.update( 13,
                               service );

            // This overload runs no privacy check and no aliasing. Admission is the only gate
            // before the mapper.
            response = networkMapper.preProcess(
                           service,
                           operation,
                           parameters,
                           mdsContext );

            mdsContext.update( 14,
                               service );

            // The result carries no target array, only the mapper response.
            ServiceHandlingInfo result = new ServiceHandlingInfo( null, response );

            tsMbean.done( service, operation, true );
            return result;
        }
        catch( PolicyException e ) {
            tsMbean.done( service, operation, false );
            throwing( method, e );
            throw e;
        }
        catch( com.ibm.soa.parlayx21.common.ServiceException e ) {
            tsMbean.done( service, operation, false );
            throwing( method, e );
            throw e;
        }
        catch( Exception e ) {
            tsMbean.done( service, operation, false );

            String[] msgs = new String[] { e.toString(), e.getMessage() };
            faultAlarm( "SOAM0002",
                        msgs,
                        msgs,
                        service,
                        mdsContext );

            throwing( method, e );

            com.ibm.soa.parlayx21.common.ServiceException se =
                createServiceException(
                    "SVC0001",
                    new String[] { msgs[0] + ": " + msgs[1] } );

            error( method, "General exception caught in CommonLayer: " +
                e + ": " + e.getMessage() );

            throw se;
        }
        finally {
            mdsContext.update( 16,
                               service );

            exiting( method );
        }
    }

    /**
     * Converts any arbitrary object into a string, by serializing the object and
     * representing the serialized bytes as hex digit pairs. The object must
     * implement the Serializable interface.
     */
    private String serialize( Object input ) throws IOException {
        final String method = "serialize";
        trace( method, "Serializing object: " + input );

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(input);
        oos.close();

        StringBuffer buf = new StringBuffer();
        byte[] b = bos.toByteArray();
        for( int x = 0; x < b.length; x++ ) {
            // A negative byte is sign-extended to long before conversion, so (byte)0x80 gives
            // "ffffffffffffff80" and only the last two digits are kept. A small value such as 5
            // gives "5" and is padded to "05". Every byte therefore yields exactly two digits, and
            // the string is twice the serialized length.
            String s = Long.toHexString(b[x]);
            if( s.length() < 2 ) {
                buf.append('0');
                buf.append(s);
            }
            else if( s.length() > 2 ) {
                buf.append( s.substring( s.length()-2 ) );
            }
            else {
                buf.append(s);
            }
        }
        String result = buf.toString();

        trace( method, "Serialized object yields: " + result );
        return result;
    }

    private Object deserialize( String value ) throws Exception {
        final String method = "deserialize";
        // Expects an even-length string of hex pairs as produced by serialize. Each pair is parsed
        // as 0 to 255 and cast back to a byte, so "ff" becomes -1 and the sign lost in serialize
        // is restored.
        trace(method, "Deserializer received " + value.length() + " bytes to work with" );

        // bytes are all hex, pairs of digits
        byte[] objectBytes = new byte[value.length()/2];

        for( int x = 0; x < value.length(); x += 2 ) {
            String ss = value.substring(x,x+2);
            long l = Long.parseLong(ss,16);
            objectBytes[x/2] = (byte) l;
        }

        ByteArrayInputStream bis = new ByteArrayInputStream( objectBytes );
        try {
            ObjectInputStream ois = new ObjectInputStream( bis );
            Object o = ois.readObject();
            return o;
        }
        catch( Exception e ) {
            error( method, "Cannot re-create object: " + e + ": " + e.getMessage() );
            throwing( method, e );
            throw e;
        }
    }

    /**
     * Serializes each element of an array into its hex string form.
     */
    private String[] serializeParameters( Object[] parameters ) {
        final String method = "serializeParameters";

        // If a parameter cannot be serialized, an error is logged, its slot is left null and the
        // rest are still processed.
        String[] serializedParameters = new String[parameters.length];
        for( int x = 0; x < parameters.length; x++ ) {
            try {
                serializedParameters[x] = serialize( parameters[x] );
            }
            catch( IOException e ) {
                error( "serializeParameters", "Cannot serialize parameter: " + parameters[x] );
            }
        }

        return serializedParameters;
    }

    private String[] serializeTargets( TargetInformation[] targetInformation ) {
        final String method = "serializeTargets";

        // If a target cannot be serialized, an error is logged, its slot is left null and the rest
        // are still processed.
        String[] serializedTargets = new String[targetInformation.length];
        for( int x = 0; x < targetInformation.length; x++ ) {
            try {
                serializedTargets[x] = serialize( targetInformation[x] );
            }
            catch( IOException e ) {
                error( "serializeTargets", "Cannot serialize target: " + targetInformation[x] );
            }
        }

        return serializedTargets;
    }

    /**
     * Private method to invoke the admission control object, and trace/throw if
     * required.
     */
    private void checkAddmissionControl(
        final MdsContext _mdsContext,
        final String _service,
        final String _operation,
        final String _principalName,
        final TargetInformation[] _targetInformation )

    throws com.ibm.soa.parlayx21.common.ServiceException {
        final String method = "checkAddmissionControl";
        entering( method );
        _mdsContext.update( 7,
                            _service );

        try {
            trace( method, "Invoking admission control" );

            admit.admit(_service, _operation, _principalName, _mdsContext);
        }
        // The check failed. If there are no targets, bail out with a service
        // exception. Otherwise, mark all targets with the TargetRequest status.
        catch( AdmissionControlException e ) {
            // A null target array comes only from the target-less process overload. With nothing
            // to mark, the refusal is turned into an SVC0001 exception. A usage record with status
            // 7 is written before the throw.
            if( _targetInformation == null ) {
                writeUsageRecord( _service, _operation,
                                  7,
                                  _mdsContext.getGlobalTransactionID(),
                                  new HashMap() );

                com.ibm.soa.parlayx21.common.ServiceException se =
                    createServiceException( "SVC0001", new String[] { "SOAM0003" } );

                throwing( method, se );
                throw se;
            }

            // With targets present, an admission refusal does not abort the request. Every target
            // gets status 7 and processing continues.
            for( int x = 0; x < _targetInformation.length; x++ ) {
                _targetInformation[x].setStatusIfValid(7);
            }
        }

        // This update runs both after a successful admission and after targets have been marked.
        // It does not run on the throw path.
        _mdsContext.update( 8,
                            _service );

        exiting( method );
    }

    /**
     * Private method to invoke the privacy check object and mark targets that
     * fail the check.
     */
    private void checkPrivacy(
        final MdsContext _mdsContext,
        final String _service,
        final String _operation,
        final String _principalName,
        final TargetInformation[] _targetInformation ) {

        final String method = "checkPrivacy";
        entering( method );
        _mdsContext.update( 9,
                            _service );

        trace( method, "Invoking privacy check" );
        
        // Only multi-target requests are filtered. One target, or none, goes to the privacy check
        // as it stands, including a target that is already invalid.
        if ( _targetInformation.length > 1 ) {
            // Only the valid targets are passed to the privacy check.
            ArrayList<TargetInformation> tempTargets = new ArrayList<TargetInformation>();
            for ( int x = 0; x < _targetInformation.length; x++ ) {
                if ( _targetInformation[x].isValid() ) {
                    tempTargets.add( _targetInformation[x] );
                }
            }

            // The array reflects only targets that were valid before the privacy check. Entries
            // are the same objects as in _targetInformation, so status changes made through them
            // show in both arrays.
            TargetInformation[] validTargets = (TargetInformation[])tempTargets.toArray(new TargetInformation[0]);

            try {
                pc.checkPrivacy(_service, _operation, validTargets, _principalName, _mdsContext);
            }
            catch( PrivacyRetrievalFault e ) {
                // A retrieval fault marks every target that was checked with status 1. The request
                // goes on, and those targets simply drop out of later steps.
                for ( int x = 0; x < validTargets.length; x++ ) {
                    validTargets[x].setStatusIfValid( 1 );
                }
            }

            // Need to marry back up the results from checkPrivacy with the
            // TargetInformation[] from process()
            int index = 0;
            // The slots collected above are walked in the same order, and the k-th one is set to
            // validTargets[k], whatever status the privacy check gave it.
            for ( int x = 0; x < _targetInformation.length; x++ ) {
                if ( index < validTargets.length && _targetInformation[x] == tempTargets.get(index) ) {
                     _targetInformation[x] = validTargets[index++];
                }
            }
            
        } else {
            try {
                pc.checkPrivacy(_service, _operation, _targetInformation, _principalName, _mdsContext);
            }
            catch( PrivacyRetrievalFault e ) {
                // Assumes at least one entry. The fault marks only that one target.
                _targetInformation[0].setStatusIfValid( 1 );
            }
        }

        _mdsContext.update( 10,
                            _service );

        exiting( method );
    }

    /**
     * Private routine to extract MSISDN (Global phone number) from RFC 2822
     * address (email address).
     */
    private static String getNumberFromRFC2822Address(String email) {
    	String number = "";
    	int typeIndex = email.indexOf("/TYPE");
    	int atIndex = email.indexOf('@');
    	// Cuts at "/TYPE" when present, otherwise at '@'. For example, "12345/TYPE=PLMN@host" and
    	// "12345@host" both give "12345". An index of 0 counts as not found. If the string has
    	// neither marker, substring is given -1 and throws.
    	if(typeIndex > 0) {
    		number = email.substring(0, typeIndex);
    	}
    	else {
    		number = email.substring(0, atIndex);
    	}
    	return number;
    }
}
