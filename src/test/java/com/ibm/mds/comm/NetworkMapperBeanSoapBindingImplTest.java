package com.ibm.mds.comm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.soa.parlayx21.common.ServiceException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URI;

import org.junit.jupiter.api.Test;

class NetworkMapperBeanSoapBindingImplTest {

    private final NetworkMapperBean endpoint = new NetworkMapperBeanSoapBindingImpl();

    private static String hex( Object o ) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream( bos );
        oos.writeObject( o );
        oos.close();
        StringBuilder b = new StringBuilder();
        for( byte x : bos.toByteArray() )
            b.append( String.format( "%02x", x ) );
        return b.toString();
    }

    private static Object unhex( String s ) throws Exception {
        byte[] b = new byte[s.length() / 2];
        for( int x = 0; x < b.length; x++ )
            b[x] = (byte) Integer.parseInt( s.substring( 2 * x, 2 * x + 2 ), 16 );
        return new ObjectInputStream( new ByteArrayInputStream( b ) ).readObject();
    }

    @Test
    void serializedRequestReachesTheMapperAndTheResponseComesBack() throws Exception {
        String[] targets = { hex( new TargetInformation( URI.create( "tel:15550000001" ) ) ),
                             hex( new TargetInformation( URI.create( "tel:15550000002" ), 2 ) ) };
        String result = endpoint.process( 1, "TEST_SVC", "send", targets, new String[] { hex( "hi" ) },
                                          hex( new MdsContext() ), hex( new TestMapper() ) );

        Response response = (Response) unhex( result );
        assertEquals( "ok", response.getResponse() );

        result = endpoint.process( 2, "TEST_SVC", "send", targets, new String[0], hex( new MdsContext() ), hex( new TestMapper() ) );
        assertEquals( "ok", ((Response) unhex( result )).getResponse() );
    }

    @Test
    void anArgumentThatDoesNotDeserializeIsRefused() throws Exception {
        String[] targets = { hex( new TargetInformation( URI.create( "tel:15550000001" ) ) ) };
        String context = hex( new MdsContext() );
        String mapper = hex( new TestMapper() );

        ServiceException se = assertThrows( ServiceException.class, () ->
            endpoint.process( 1, "TEST_SVC", "send", targets, new String[] { "zz" }, context, mapper ) );
        assertArrayEquals( new String[] { "Parameter did not deserialize" }, se.getVariables() );

        se = assertThrows( ServiceException.class, () ->
            endpoint.process( 3, "TEST_SVC", "send", null, new String[0], "00", mapper ) );
        assertArrayEquals( new String[] { "MdsContext did not deserialize" }, se.getVariables() );
    }
}
