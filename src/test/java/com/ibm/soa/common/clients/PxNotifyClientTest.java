package com.ibm.soa.common.clients;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.soa.parlayx21.sms.SmsMessage;
import com.ibm.soa.sp.pxnotify.DeliveryMethod;
import com.ibm.soa.sp.pxnotify.InvocationException;
import com.ibm.soa.sp.pxnotify.SPNotificationExtension;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

class PxNotifyClientTest {

    private static SPNotificationExtension to(String endpoint) {
        SPNotificationExtension ext = new SPNotificationExtension();
        ext.setDeliveryMethod(DeliveryMethod.Inline);
        ext.setNotificationDestination(endpoint);
        return ext;
    }

    @Test
    void postsTheNotificationAsSoapToTheApplication() throws Exception {
        AtomicReference<String> received = new AtomicReference<String>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app", exchange -> {
            received.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body/></soapenv:Envelope>"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            SmsMessage message = new SmsMessage();
            message.setMessage("hello");
            message.setSenderAddress(new URI("tel:+15551234"));
            String endpoint = "http://127.0.0.1:" + server.getAddress().getPort() + "/app";
            PxNotifyFactory.getClient().notifySmsReception("corr-1", message, to(endpoint));
        } finally {
            server.stop(0);
        }
        String body = received.get();
        assertTrue(body.contains("notifySmsReception"), body);
        assertTrue(body.contains("<correlator>corr-1</correlator>"), body);
        assertTrue(body.contains("<message>hello</message>"), body);
        assertTrue(body.contains("<senderAddress>tel:+15551234</senderAddress>"), body);
    }

    @Test
    void anUnreachableApplicationIsAnInvocationException() throws Exception {
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int port = closed.getLocalPort();
        closed.close();
        assertThrows(InvocationException.class,
                () -> PxNotifyFactory.getClient().locationEnd("corr-2", to("http://127.0.0.1:" + port + "/app")));
    }
}
