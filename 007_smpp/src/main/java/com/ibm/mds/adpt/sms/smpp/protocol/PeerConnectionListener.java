package com.ibm.mds.adpt.sms.smpp.protocol;

/**
 * Receives the events of a peer connection.
 */
public interface PeerConnectionListener
{
    public void onPeerConnect(PeerConnection conn);

    /**
     * May be called more than once for one disconnect.
     */
    public void onPeerDisconnect(PeerConnection conn);

    /**
     * @param data one whole PDU, its 4 length bytes included
     */
    public void onPeerDataReceived(PeerConnection conn, byte[] data);
}
