package com.ibm.mds.wappush.comm;

import com.ibm.mds.wappush.mapp.exception.ConnectorException;

/**
 * <b>Description:</b><br><br>
 * 
 * The WAPPushAttachmentListener is the callback interface to allow
 * the WAP Push MLP (MDS Logic Provider) to tell MDS the result of
 * its attempt to send a message or reports a notification.  Based on this
 * information MDS can invoke the appropriate external application callback method.
 * 
 */
public interface WAPPushAttachmentListener 
{

	/**
	 * This callback indicates a successful processing of the message. This does
	 * NOT indicate whether the message was delivered to the outside network.
	 * 
	 * @param callbackRef	the callback reference supplied by the message invoker.
	 * 
     * @exception com.ibm.mds.wappush.mapp.exception.ConnectorException This
     *                exception is thrown if the callback object has insufficient
     *                information or if the callback method fails due to an internal
     *                error.
	 */
	void sendMessageSuccessful(int callbackRef)
		throws ConnectorException;

	/**
	 * This callback indicates the successful delivery of the message to the
	 * outside network.
	 * 
	 * @param callbackRef	the callback reference supplied by the message invoker.
	 * 
     * @exception com.ibm.mds.wappush.mapp.exception.ConnectorException This
     *                exception is thrown if the callback object has insufficient
     *                information or if the callback method fails due to an internal
     *                error.
	 */
	void sendMessageDeliverySuccessful(int callbackRef)
		throws ConnectorException;

	/**
	 * This callback indicates that the delivery of the message to the outside
	 * network was unsuccessful. MDS should invoke the callback with a message
	 * delivery status, so that the application can then decide on possible
	 * recovery methods.
	 * 
	 * @param callbackRef	the callback reference supplied by the message invoker.
	 * 
     * @exception com.ibm.mds.wappush.mapp.exception.ConnectorException This
     *                exception is thrown if the callback object has insufficient
     *                information or if the callback method fails due to an internal
     *                error.
	 */
	void sendMessageDeliveryUnsuccessful(int callbackRef)
		throws ConnectorException;

	/**
	 * This callback indicates that the message could not be processed and is
	 * also used to report any errors internal to the MLP.
	 * 
	 * @param callbackRef	the callback reference supplied by the message invoker.
	 * @param errorMssg		the error message.
	 * 
     * @exception com.ibm.mds.wappush.mapp.exception.ConnectorException This
     *                exception is thrown if the callback object has insufficient
     *                information or if the callback method fails due to an internal
     *                error.
	 */
	void sendMessageError(int callbackRef, String errorMssg)
		throws ConnectorException;

	/**
	 * This callback indicates that a notification was received from the outside
	 * network.
	 * 
	 * @param callbackRef	the callback reference supplied by the message invoker.
	 * @param notif			the notification message.
	 * @param messageID		the identifier of the message.
	 * 
     * @exception com.ibm.mds.wappush.mapp.exception.ConnectorException This
     *                exception is thrown if the callback object has insufficient
     *                information or if the callback method fails due to an internal
     *                error.
	 */
	void reportNotification(int callbackRef, Message notif, String messageID)
		throws ConnectorException;
}
