/*
 * Reads, saves and removes message attachments through JDBC on a DataSource that is looked up once
 * and cached. Each public method opens its own connection through getConnection, runs its
 * statements, and closes the connection in a finally block through close. A SQLException is logged
 * and turned into a null or -1 result rather than thrown. saveAttachments writes the rows that
 * getAttachments later groups back into two-element lists and that deleteAttachments removes.
 */
package com.ibm.mds.mms.mapp;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.soa.common.RuntimeFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.sql.DataSource;

/**
 * Stateless session bean that keeps message attachments in MMSATTACHMETADATA (one row per
 * metadata entry) and ATTACHMENT_CONTENTS (one row per attachment), both keyed by ATTACHMENTID
 * and read back under the MESSAGEID they were saved with. The receive handler reads the same
 * tables.
 */
public class MmsAttachDataAccessBean extends UtilityObject implements SessionBean {
	private static final long serialVersionUID = 1L;

	private transient SessionContext mySessionCtx;

	/**
	 * Transient, so it is null after deserialization and is looked up again on first use.
	 */
	private transient DataSource imsDS = null;

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	public void ejbCreate() throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	/**
	 * Returns the attachments stored under txID in ATTACHMENTID order, or null on a database
	 * failure.
	 */
	public ArrayList getAttachments(String txID) {
		final String method = "getAttachments";
		entering(method);
		ArrayList attachments = null;
		Connection conn = null;
		try {
			conn = getConnection();
			// LinkedHashMap keeps attachment IDs in first-seen order, which the ORDER BY makes
			// ATTACHMENTID order; a HashMap would scramble the output order.
			Map metadata = new LinkedHashMap();
			PreparedStatement pstmt = conn.prepareStatement(
					"select ATTACHMENTID, METADATANAME, METADATAVALUE from MMSATTACHMETADATA where MESSAGEID = ? order by ATTACHMENTID");
			pstmt.setString(1, txID);
			ResultSet rs = pstmt.executeQuery();
			while (rs.next()) {
				HashMap map = (HashMap) metadata.get(rs.getString(1));
				if (map == null) {
					map = new HashMap();
					metadata.put(rs.getString(1), map);
				}
				// A repeated metadata name within one attachment overwrites the earlier value.
				map.put(rs.getString(2), rs.getString(3));
			}
			pstmt.close();
			attachments = new ArrayList();
			pstmt = conn.prepareStatement("select CONTENTS from ATTACHMENT_CONTENTS where ATTACHMENTID = ?");
			// Only IDs found by the metadata query are fetched, so an attachment saved with an
			// empty metadata map has no metadata row and is never returned.
			for (Iterator it = metadata.keySet().iterator(); it.hasNext();) {
				String attachID = (String) it.next();
				pstmt.setString(1, attachID);
				rs = pstmt.executeQuery();
				ArrayList attachment = new ArrayList(2);
				// A missing contents row gives null bytes rather than dropping the attachment.
				attachment.add(rs.next() ? rs.getBytes(1) : null);
				attachment.add(metadata.get(attachID));
				attachments.add(attachment);
			}
			pstmt.close();
			trace(method, " found " + attachments.size() + " attachments for " + txID);
		} catch (SQLException e) {
			error(method, " problem reading the attachments of " + txID + ": " + e.toString());
			attachments = null;
		} finally {
			close(conn);
		}
		exiting(method);
		return attachments;
	}

	/**
	 * Stores the attachments under msgID. Returns the number stored, or -1 on a database failure.
	 */
	public int saveAttachments(long msgID, ArrayList attachments) {
		final String method = "saveAttachments";
		entering(method);
		int result = -1;
		Connection conn = null;
		try {
			conn = getConnection();
			PreparedStatement meta = conn.prepareStatement(
					"insert into MMSATTACHMETADATA (MESSAGEID, ATTACHMENTID, METADATANAME, METADATAVALUE) values (?, ?, ?, ?)");
			PreparedStatement contents = conn.prepareStatement(
					"insert into ATTACHMENT_CONTENTS (ATTACHMENTID, CONTENTS) values (?, ?)");
			for (int i = 0; i < attachments.size(); i++) {
				ArrayList attachment = (ArrayList) attachments.get(i);
				// The index is zero-padded so that ATTACHMENTID order is the order of the list.
				String attachID = msgID + "." + String.format("%03d", i);
				// For msgID 42 and index 2, the ID built above is 42.002.
				Map map = (Map) attachment.get(1);
				for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
					Map.Entry entry = (Map.Entry) it.next();
					// MESSAGEID is stored as the decimal text of msgID, which is the String that
					// getAttachments and deleteAttachments must be given to find these rows.
					meta.setString(1, Long.toString(msgID));
					meta.setString(2, attachID);
					// String.valueOf writes a null key or value as the text null.
					meta.setString(3, String.valueOf(entry.getKey()));
					meta.setString(4, String.valueOf(entry.getValue()));
					meta.executeUpdate();
				}
				contents.setString(1, attachID);
				contents.setBytes(2, (byte[]) attachment.get(0));
				contents.executeUpdate();
			}
			meta.close();
			contents.close();
			// Set only after every insert has run, so any SQLException leaves -1; an empty list
			// returns 0.
			result = attachments.size();
			trace(method, " saved " + result + " attachments for " + msgID);
		} catch (SQLException e) {
			error(method, " problem saving the attachments of " + msgID + ": " + e.toString());
		} finally {
			close(conn);
		}
		exiting(method);
		return result;
	}

	/**
	 * Removes the attachments stored under txID. Returns the number removed, or -1 on a database
	 * failure.
	 */
	public int deleteAttachments(String txID) {
		final String method = "deleteAttachments";
		entering(method);
		int result = -1;
		Connection conn = null;
		try {
			conn = getConnection();
			// Contents go first because their IDs are found through MMSATTACHMETADATA; deleting
			// the metadata first would empty the subquery and leave the contents behind.
			PreparedStatement pstmt = conn.prepareStatement(
					"delete from ATTACHMENT_CONTENTS where ATTACHMENTID in (select ATTACHMENTID from MMSATTACHMETADATA where MESSAGEID = ?)");
			pstmt.setString(1, txID);
			// Counts removed contents rows only; the metadata rows removed below are not counted.
			result = pstmt.executeUpdate();
			pstmt.close();
			pstmt = conn.prepareStatement("delete from MMSATTACHMETADATA where MESSAGEID = ?");
			pstmt.setString(1, txID);
			pstmt.executeUpdate();
			pstmt.close();
			trace(method, " removed " + result + " attachments for " + txID);
		} catch (SQLException e) {
			error(method, " problem removing the attachments of " + txID + ": " + e.toString());
		} finally {
			close(conn);
		}
		exiting(method);
		return result;
	}

	private void close(Connection conn) {
		try {
			if (conn != null) {
				conn.close();
			}
		} catch (SQLException e) {
			// A close failure is only logged, so it never changes a method's result.
			error("close", " problem closing the connection: " + e.toString());
		}
	}

	private Connection getConnection() throws SQLException {
		DataSource ds = getDataSource();
		// A missing DataSource becomes a SQLException so that callers' catch blocks handle it like
		// any other database failure.
		if (ds == null) {
			throw new SQLException("The datasource is not available");
		}
		return ds.getConnection();
	}

	private DataSource getDataSource() {
		// Looked up only while null: a failed lookup is logged, leaves the field null, and is
		// retried on the next call.
		if (imsDS == null) {
			try {
				imsDS = (DataSource) RuntimeFactory.getJndiObject("jdbc/IMSMDS");
			} catch (Exception e) {
				error("getDataSource", "Problem getting the datasource:" + e.toString());
			}
		}
		return imsDS;
	}
}
