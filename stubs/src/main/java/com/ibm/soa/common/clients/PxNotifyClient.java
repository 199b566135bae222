// Stands in for the client of the notification service: posts each Parlay X notification as a SOAP request to the application's endpoint.
package com.ibm.soa.common.clients;

import com.ibm.soa.parlayx21.common.ServiceError;
import com.ibm.soa.parlayx21.multimedia_messaging.MessageReference;
import com.ibm.soa.parlayx21.sms.SmsMessage;
import com.ibm.soa.parlayx21.terminal_location.EnteringLeavingCriteria;
import com.ibm.soa.parlayx21.terminal_location.LocationData;
import com.ibm.soa.sp.pxnotify.InvocationException;
import com.ibm.soa.sp.pxnotify.SPNotificationExtension;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

/**
 * Delivers each notification itself, as a synchronous SOAP call to the destination the extension
 * names, built by post and append without the service's generated bindings.
 */
public class PxNotifyClient {

    private static final Logger logger = Logger.getLogger(PxNotifyClient.class.getName());

    static final String NS = "http://www.csapi.org/schema/parlayx/";
    private static final String SMS = NS + "sms/notification/v2_2/local";
    private static final String MMS = NS + "multimedia_messaging/notification/v2_4/local";
    private static final String WAP = NS + "wap_push/notification/v1_0/local";
    private static final String LOCATION = NS + "terminal_location/notification/v2_2/local";

    public void notifySmsReception(String correlator, SmsMessage message, SPNotificationExtension ext)
            throws InvocationException, RemoteException {
        post(SMS, "notifySmsReception", new String[] { "correlator", "message" },
                new Object[] { correlator, message }, ext);
    }

    public void notifySmsDeliveryReceipt(String correlator,
            com.ibm.soa.parlayx21.sms.DeliveryInformation deliveryStatus, SPNotificationExtension ext)
            throws InvocationException, RemoteException {
        post(SMS, "notifySmsDeliveryReceipt", new String[] { "correlator", "deliveryStatus" },
                new Object[] { correlator, deliveryStatus }, ext);
    }

    public void notifyMessageReception(String correlator, MessageReference message, SPNotificationExtension ext)
            throws InvocationException, RemoteException {
        post(MMS, "notifyMessageReception", new String[] { "correlator", "message" },
                new Object[] { correlator, message }, ext);
    }

    public void notifyMessageDeliveryReceipt(String correlator,
            com.ibm.soa.parlayx21.multimedia_messaging.DeliveryInformation deliveryStatus,
            SPNotificationExtension ext) throws InvocationException, RemoteException {
        post(MMS, "notifyMessageDeliveryReceipt", new String[] { "correlator", "deliveryStatus" },
                new Object[] { correlator, deliveryStatus }, ext);
    }

    public void notifyWAPPushDeliveryReceipt(String correlator,
            com.ibm.soa.wap.DeliveryInformation deliveryStatus, SPNotificationExtension ext)
            throws InvocationException, RemoteException {
        post(WAP, "notifyWAPPushDeliveryReceipt", new String[] { "correlator", "deliveryStatus" },
                new Object[] { correlator, deliveryStatus }, ext);
    }

    public void locationNotification(String correlator, LocationData[] data, EnteringLeavingCriteria criteria,
            SPNotificationExtension ext) throws InvocationException, RemoteException {
        post(LOCATION, "locationNotification", new String[] { "correlator", "data", "criteria" },
                new Object[] { correlator, data, criteria }, ext);
    }

    public void locationError(String correlator, URI address, ServiceError reason, SPNotificationExtension ext)
            throws InvocationException, RemoteException {
        post(LOCATION, "locationError", new String[] { "correlator", "address", "reason" },
                new Object[] { correlator, address, reason }, ext);
    }

    public void locationEnd(String correlator, SPNotificationExtension ext)
            throws InvocationException, RemoteException {
        post(LOCATION, "locationEnd", new String[] { "correlator" }, new Object[] { correlator }, ext);
    }

    /**
     * Sends the operation with its parts to the extension's notification destination and
     * throws InvocationException when it cannot be delivered or the application answers a fault.
     */
    static void post(String namespace, String operation, String[] names, Object[] values,
            SPNotificationExtension ext) throws InvocationException {
        // A missing extension or destination, a transport failure and a SOAP fault in the reply
        // all end as InvocationException through the catch below; RemoteException is declared but
        // never thrown.
        String endpoint = null == ext ? null : ext.getNotificationDestination();
        try {
            if (null == endpoint) {
                throw new IllegalArgumentException("no notification destination");
            }
            SOAPMessage request = MessageFactory.newInstance().createMessage();
            request.getMimeHeaders().addHeader("SOAPAction", "\"\"");
            SOAPElement op = request.getSOAPBody().addBodyElement(new QName(namespace, operation, "loc"));
            for (int i = 0; i < names.length; i++) {
                append(op, names[i], values[i]);
            }
            request.saveChanges();
            SOAPConnection connection = SOAPConnectionFactory.newInstance().createConnection();
            try {
                SOAPMessage reply = connection.call(request, endpoint);
                SOAPBody body = null == reply ? null : reply.getSOAPBody();
                if (null != body && body.hasFault()) {
                    throw new IllegalStateException("fault " + body.getFault().getFaultString());
                }
            } finally {
                connection.close();
            }
            logger.log(Level.FINE, "{0} sent to {1}", new Object[] { operation, endpoint });
        } catch (Exception e) {
            logger.log(Level.WARNING, operation + " to " + endpoint + " failed: " + e);
            throw new InvocationException(operation + " to " + endpoint + " failed: " + e);
        }
    }

    // Writes a value as an element: arrays as repeated elements, beans field by field.
    private static void append(SOAPElement parent, String name, Object value) throws Exception {
        if (null == value) {
            return;
        }
        if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                append(parent, name, Array.get(value, i));
            }
        } else if (value instanceof Calendar) {
            GregorianCalendar c = new GregorianCalendar(((Calendar) value).getTimeZone());
            c.setTimeInMillis(((Calendar) value).getTimeInMillis());
            parent.addChildElement(name).addTextNode(
                    DatatypeFactory.newInstance().newXMLGregorianCalendar(c).toXMLFormat());
        } else if (!value.getClass().getName().startsWith("com.ibm.soa.") || value instanceof Enum) {
            parent.addChildElement(name).addTextNode(value.toString());
        } else {
            SOAPElement element = parent.addChildElement(name);
            Method[] getters = value.getClass().getMethods();
            // Child elements follow the alphabetical order of the getter names, not the element
            // order of the Parlay X schema, which a schema-bound client keeps; a null getter
            // result drops its element.
            Arrays.sort(getters, Comparator.comparing(Method::getName));
            for (Method m : getters) {
                if (m.getName().startsWith("get") && m.getParameterTypes().length == 0
                        && m.getDeclaringClass() != Object.class) {
                    String field = m.getName().substring(3);
                    append(element, Character.toLowerCase(field.charAt(0)) + field.substring(1), m.invoke(value));
                }
            }
        }
    }
}
