/*
 * Drives CommonLayer.process with endpoint contexts from TestMapper.endpoint and checks what the
 * mapper is handed: the formatted targets, their statuses in input order, the requester id and the
 * response. Policy key and value pairs switch on a target limit, call-level privacy, target
 * aliases and groups. The country code test changes a platform MBean attribute and sets it back to
 * "" in finally, so the other tests see it empty. The last two tests cover handleFailure turning a
 * failed target into a fault, and a null target array.
 */
package com.ibm.mds.comm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.soa.parlayx21.common.PolicyException;
import com.ibm.soa.parlayx21.common.ServiceException;

import com.ibm.mds.comm.support.CountryCodeMBean;

import java.lang.management.ManagementFactory;
import java.net.URI;

import javax.management.Attribute;
import javax.management.ObjectName;

import org.junit.jupiter.api.Test;

class CommonLayerTest {

    /**
     * JUnit 5 makes a new instance for each test method by default, so each test starts with a
     * fresh layer and a mapper holding no earlier call.
     */
    private final CommonLayer layer = new CommonLayer();
    private final TestMapper mapper = new TestMapper();

    private static URI[] uris( String... s ) {
        URI[] u = new URI[s.length];
        for( int x = 0; x < s.length; x++ )
            u[x] = URI.create( s[x] );
        return u;
    }

    /**
     * Reads the statuses in the order process handed the targets to the mapper.
     */
    private int[] statuses() {
        int[] s = new int[mapper.targets.length];
        for( int x = 0; x < s.length; x++ )
            s[x] = mapper.targets[x].getStatus();
        return s;
    }

    @Test
    void processFormatsValidTargetsAndMarksTheOthers() throws Exception {
        ServiceHandlingInfo info = layer.process( TestMapper.endpoint(), "TEST_SVC", "send",
            uris( "tel:+1-555-000-0001", "tel:55x", "mailto:a@example.com" ), new Object[] { "hi" }, mapper );

        // "tel:+1-555-000-0001" is stripped to digits as "tel:15550000001" while getOriginalTarget
        // keeps the input; the other two take statuses 2 and 10, and the request still succeeds
        // with "ok" from TestMapper.
        assertArrayEquals( new int[] { 0, 2, 10 }, statuses() );
        assertEquals( URI.create( "tel:15550000001" ), mapper.targets[0].getTarget() );
        assertEquals( URI.create( "tel:+1-555-000-0001" ), mapper.targets[0].getOriginalTarget() );
        assertEquals( "app1", mapper.mdsContext.getRequesterID() );
        assertTrue( info.isSuccess() );
        assertEquals( "ok", info.getResponse().getResponse() );
    }

    @Test
    void localNumbersGetTheCountryCodeSetThroughJmx() throws Exception {
        ObjectName name = new ObjectName( "com.ibm.mds:type=AbstractMBean,name=CountryCodeMBean" );
        // getInstance is called before the attribute is set, because setAttribute needs an MBean
        // registered under that name.
        CountryCodeMBean.getInstance();
        ManagementFactory.getPlatformMBeanServer().setAttribute( name, new Attribute( "CurrentCountryCode", "44" ) );
        try {
            layer.process( TestMapper.endpoint(), "TEST_SVC", "send", uris( "tel:07946000001" ), new Object[0], mapper );
            // With country code 44, "07946000001" loses its leading 0 and gains 44, giving
            // 447946000001.
            assertEquals( URI.create( "tel:447946000001" ), mapper.targets[0].getTarget() );
        }
        finally {
            ManagementFactory.getPlatformMBeanServer().setAttribute( name, new Attribute( "CurrentCountryCode", "" ) );
        }
    }

    @Test
    void targetsOverTheLimitAreMarked() throws Exception {
        layer.process( TestMapper.endpoint( "service.config.ProcessUpToLimit", "true", "service.config.MaximumTargets", "2" ),
            "TEST_SVC", "send", uris( "tel:+15550000001", "tel:+15550000002", "tel:+15550000003" ), new Object[0], mapper );

        // With a limit of 2 and ProcessUpToLimit on, the first two targets keep 0 and the third
        // gets 3.
        assertArrayEquals( new int[] { 0, 0, 3 }, statuses() );
    }

    @Test
    void privacyRefusalMarksOnlyTheRefusedTargetInItsOwnSlot() throws Exception {
        layer.process( TestMapper.endpoint( "service.config.CallLevelPrivacy", "true" ), "TEST_SVC", "send",
            uris( "tel:+15550000001", "tel:+15550000666", "tel:+15550000003" ), new Object[0], mapper );

        // Under CallLevelPrivacy only the number ending 666 is refused, with status 1; it keeps
        // index 1 and is still formatted, and its neighbours keep their places.
        assertArrayEquals( new int[] { 0, 1, 0 }, statuses() );
        assertEquals( URI.create( "tel:15550000666" ), mapper.targets[1].getTarget() );
        assertEquals( URI.create( "tel:15550000003" ), mapper.targets[2].getTarget() );
    }

    @Test
    void anEmailTargetOfMmsGetsTheAliasOfItsNumber() throws Exception {
        // In service PX21_MM_MM7 the number inside the sip address, 15550000001, matches the range
        // "1555*" and takes the alias "east".
        layer.process( TestMapper.endpoint( "service.config.target.Ranges", "1555*", "service.config.target.Aliases", "east" ),
            "PX21_MM_MM7", "send", uris( "sip:15550000001/TYPE=PLMN@mms.example.com" ), new Object[0], mapper );

        assertEquals( "east", mapper.targets[0].getAlias().getName() );
    }

    @Test
    void groupTargetIsExpandedIntoItsMembers() throws Exception {
        ServiceHandlingInfo info = layer.process(
            TestMapper.endpoint( "service.config.group.team", "tel:+15550000011,tel:+15550000012" ), "TEST_SVC", "send",
            uris( "group:team", "group:nobody" ), new Object[0], mapper );

        // "group:team" becomes its two members in its own place and "group:nobody", with no group
        // configured, stays one target with status 15: three in all, and the request still
        // succeeds.
        assertEquals( 3, mapper.targets.length );
        assertEquals( URI.create( "tel:15550000011" ), mapper.targets[0].getTarget() );
        assertEquals( URI.create( "tel:15550000012" ), mapper.targets[1].getTarget() );
        assertEquals( 15, mapper.targets[2].getStatus() );
        assertTrue( info.isSuccess() );

        // The single-URI overload without the group policy leaves "group:team" unexpanded, with
        // status 14.
        layer.process( TestMapper.endpoint(), "TEST_SVC", "send", URI.create( "group:team" ), new Object[0], mapper );
        assertEquals( 14, mapper.targets[0].getStatus() );
    }

    @Test
    void handleFailureTurnsTheTargetStatusIntoAFault() throws Exception {
        ServiceHandlingInfo info = layer.process( TestMapper.endpoint(), "TEST_SVC", "send",
            uris( "tel:55x" ), new Object[0], mapper );
        // A lone target with status 2 makes isSuccess false, and handleFailure throws SVC0002 with
        // the address as written as its first variable.
        assertFalse( info.isSuccess() );
        ServiceException se = assertThrows( ServiceException.class, info::handleFailure );
        assertEquals( "SVC0002", se.getMessageId() );
        assertEquals( "tel:55x", se.getVariables()[0] );

        info = layer.process( TestMapper.endpoint( "service.config.CallLevelPrivacy", "true" ), "TEST_SVC", "send",
            URI.create( "tel:+15550000666" ), new Object[0], mapper );
        // A privacy refusal becomes a PolicyException POL0002 whose text keeps its %1 placeholder.
        PolicyException pe = assertThrows( PolicyException.class, info::handleFailure );
        assertEquals( "POL0002", pe.getMessageId() );
        assertEquals( "Privacy verification failed for address %1, request is refused", pe.getText() );
    }

    @Test
    void nullInputIsRefused() {
        // A null target array is expected to be refused with SVC0001.
        ServiceException se = assertThrows( ServiceException.class, () ->
            layer.process( TestMapper.endpoint(), "TEST_SVC", "send", (URI[]) null, new Object[0], mapper ) );
        assertEquals( "SVC0001", se.getMessageId() );
    }
}
