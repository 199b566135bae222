/*
 * Checks that SyncNetworkMapper.preProcess writes a usage record both when a request without
 * targets succeeds and when it fails. Mapper's process returns "done" or throws the exception set
 * in failure, and its writeUsageRecord keeps the code and map it is given, so the test reads what
 * preProcess passed on.
 */
package com.ibm.mds.comm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.soa.parlayx21.common.ServiceException;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

class SyncNetworkMapperTest {

    static class Mapper extends SyncNetworkMapper {
        ServiceException failure;
        /**
         * Starts at -1, so a usage record that is never written fails the check for 0.
         */
        int code = -1;
        HashMap usage;
        public Response process( String s, String o, Object[] p, MdsContext c ) throws ServiceException {
            if( null != failure )
                throw failure;
            return new Response( "done" );
        }
        public HashMap getUsageData( String s, String o, Object[] p, MdsContext c ) {
            HashMap m = new HashMap();
            // The failure's message id goes into the map, which lets the test check that this map
            // reaches writeUsageRecord.
            m.put( "FAILURE_REASON", null == failure ? null : failure.getMessageId() );
            return m;
        }
        public HashMap getUsageData( String s, String o, TargetInformation t, Object[] p, MdsContext c ) { return new HashMap(); }
        public String writeUsageRecord( String s, String o, int _code, MdsContext c, HashMap map ) {
            code = _code;
            usage = map;
            return "1";
        }
    }

    @Test
    void usageRecordFollowsTheOutcomeOfARequestWithoutTargets() throws Exception {
        Mapper mapper = new Mapper();
        assertEquals( "done", mapper.preProcess( "TEST_SVC", "get", new Object[0], new MdsContext() ).getResponse() );
        assertEquals( 0, mapper.code );

        mapper.failure = mapper.createServiceException( "SVC0002", new String[] { "registrationIdentifier" } );
        assertSame( mapper.failure, assertThrows( ServiceException.class, () ->
            mapper.preProcess( "TEST_SVC", "get", new Object[0], new MdsContext() ) ) );
        // A failed request is recorded with code 11, after the same exception instance has reached
        // the caller.
        assertEquals( 11, mapper.code );
        assertEquals( "SVC0002", mapper.usage.get( "FAILURE_REASON" ) );
    }
}
