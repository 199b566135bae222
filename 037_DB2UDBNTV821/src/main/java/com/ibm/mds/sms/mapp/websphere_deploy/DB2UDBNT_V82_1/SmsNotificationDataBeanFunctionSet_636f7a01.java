/*
 * Maps rows of the SMSNOTIFICATIONDATA table to and from JDBC for a resource adapter. Each
 * operation takes an IndexedRecord of column values, binds them into one prepared statement built
 * from the SQL strings below, and runs it through the inherited prepareStatement, executeUpdate
 * and executeQuery helpers. Callers enter through execute, which looks up the interaction spec's
 * function name in functionHash and dispatches to the matching method by number. Inserts, deletes,
 * updates and existence checks raise NoSuchEntityException wrapped in a ResourceException when no
 * row is affected or found. Finders wrap their result set with createCCIRecord and return it. The
 * partial updates build their SQL at run time from a template list that is loaded on first use.
 */
package com.ibm.mds.sms.mapp.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;
import com.ibm.ws.ejbdeploy.JMappSmsDataEJB.DB2UDBNT_V82_1.RdbRuntimeUpdateTemplate;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

/**
 * Takes its statement, execution and exception helpers from WSResourceAdapterBase and implements
 * DataAccessFunctionSet. The only instance state is functionHash, filled once by the constructor,
 * and updateTemplateList, filled lazily by the two partial-update methods. Every other method
 * works only on its arguments and the static SQL strings.
 */
public class SmsNotificationDataBeanFunctionSet_636f7a01  extends WSResourceAdapterBase implements DataAccessFunctionSet
{

/**
 * Maps each function name accepted by execute to a case number of its switch. The constructor
 * fills it with 44 entries numbered 0 to 43, and nothing writes to it afterwards. The numbers must
 * stay in step with the switch cases: a name mapped to a number that has no case falls through the
 * switch, and execute returns null without running anything.
 */
private HashMap functionHash; 
/**
 * Inserts one full row. The twelve markers follow the column list, so marker n takes record entry
 * n-1, from TRANSACTIONID at entry 0 to ATTRIBUTES at entry 11.
 */
private static String CreateQuery = 
	"INSERT INTO SMSNOTIFICATIONDATA (TRANSACTIONID, CREATETIME, EXPIRETIME, DESTINATION, CRITERIA, ENDPOINT, REQUESTER, SERVICE, CORRELATOR, ELEMENTID, ASSIGNMENTID, ATTRIBUTES) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"; 
/**
 * Deletes by key alone; the single marker takes TRANSACTIONID from record entry 0.
 */
private static String RemoveQuery = 
	"DELETE FROM SMSNOTIFICATIONDATA  WHERE TRANSACTIONID = ?"; 
/**
 * Rewrites every non-key column of one row. The SET markers come first, so record entries 1 to 11
 * bind to markers 1 to 11, and the key from entry 0 binds last, to marker 12.
 */
private static String StoreQuery = 
	"UPDATE SMSNOTIFICATIONDATA  SET CREATETIME = ?, EXPIRETIME = ?, DESTINATION = ?, CRITERIA = ?, ENDPOINT = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, ELEMENTID = ?, ASSIGNMENTID = ?, ATTRIBUTES = ? WHERE TRANSACTIONID = ?"; 
/**
 * Same update as StoreQuery with one more condition: the row changes only while ASSIGNMENTID still
 * holds the value read earlier, which is bound to marker 13. If another writer changed
 * ASSIGNMENTID in the meantime, no row matches and the update count is zero.
 */
private static String StoreOCCQuery = 
	"UPDATE SMSNOTIFICATIONDATA  SET CREATETIME = ?, EXPIRETIME = ?, DESTINATION = ?, CRITERIA = ?, ENDPOINT = ?, REQUESTER = ?, SERVICE = ?, CORRELATOR = ?, ELEMENTID = ?, ASSIGNMENTID = ?, ATTRIBUTES = ? WHERE TRANSACTIONID = ? AND ASSIGNMENTID = ?"; 
/**
 * Finds rows that match correlator, service and requester together, bound in that order to markers
 * 1, 2 and 3. The select list keeps the table's column order, TRANSACTIONID first and ATTRIBUTES
 * last, and every finder query here uses that same order.
 */
private static String findByCorrelatorRequesterQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?) ";
/**
 * Each lookup comes in four forms that differ only in their trailing clause: none, FOR READ ONLY,
 * and FOR READ ONLY with a DB2 RR or RS isolation clause that keeps update locks. This string is
 * the FOR READ ONLY form of the correlator, service and requester lookup.
 */
private static String findByCorrelatorRequesterForUpdateQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  FOR READ ONLY ";
/**
 * Repeatable-read form. WITH RR USE AND KEEP UPDATE LOCKS makes DB2 hold update locks on the rows
 * it reads until the transaction ends, so other transactions cannot change those rows in the
 * meantime.
 */
private static String findByCorrelatorRequesterForUpdateWithRRQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
/**
 * Read-stability form of the same lookup. Under RS, DB2 keeps locks on the qualifying rows. Unlike
 * RR, it does not stop other transactions from inserting new rows that would also match.
 */
private static String findByCorrelatorRequesterForUpdateWithRSQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
/**
 * Selects rows whose EXPIRETIME is strictly before the bound timestamp. A row with a null
 * EXPIRETIME never satisfies the comparison, and no row matches when the bound value is itself
 * null. For example, with the cutoff bound to noon, a row expiring at 11:59 is returned and a row
 * expiring exactly at noon is not.
 */
private static String findExpiredDataQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"EXPIRETIME\" < ?) ";
/**
 * FOR READ ONLY form of the expiry lookup, with the same single timestamp marker.
 */
private static String findExpiredDataForUpdateQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  FOR READ ONLY ";
/**
 * RR form of the expiry lookup: every row read before the cutoff stays under update locks until
 * the transaction ends.
 */
private static String findExpiredDataForUpdateWithRRQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
/**
 * RS form of the expiry lookup: the rows returned stay locked, but newly inserted expired rows can
 * still appear on a later read.
 */
private static String findExpiredDataForUpdateWithRSQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"EXPIRETIME\" < ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
/**
 * Matches DESTINATION with LIKE, so the bound string is a pattern. A value such as 4412% returns
 * every destination that starts with 4412. A value containing no % or _ behaves as an equality
 * test.
 */
private static String findByDestinationQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"DESTINATION\" LIKE ?) ";
/**
 * FOR READ ONLY form of the DESTINATION pattern lookup.
 */
private static String findByDestinationForUpdateQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"DESTINATION\" LIKE ?)  FOR READ ONLY ";
/**
 * RR form of the DESTINATION pattern lookup, keeping update locks on the rows read.
 */
private static String findByDestinationForUpdateWithRRQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"DESTINATION\" LIKE ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
/**
 * RS form of the DESTINATION pattern lookup, keeping update locks on the rows that qualify.
 */
private static String findByDestinationForUpdateWithRSQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"DESTINATION\" LIKE ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
/**
 * Two-column lookup on correlator and service, bound to markers 1 and 2. Unlike
 * findByCorrelatorRequesterQuery it puts no condition on REQUESTER, so one call can return rows
 * for several requesters.
 */
private static String findByCorrelatorServiceQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?) ";
/**
 * FOR READ ONLY form of the correlator and service lookup.
 */
private static String findByCorrelatorServiceForUpdateQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  FOR READ ONLY ";
/**
 * RR form of the correlator and service lookup.
 */
private static String findByCorrelatorServiceForUpdateWithRRQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
/**
 * RS form of the correlator and service lookup.
 */
private static String findByCorrelatorServiceForUpdateWithRSQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
/**
 * Key lookup on TRANSACTIONID through the T1 alias. It returns the same twelve columns, in the
 * same order, as the q1 finder queries.
 */
private static String FindByPrimaryKeyQuery = 
	" SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.DESTINATION, T1.CRITERIA, T1.ENDPOINT, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.ELEMENTID, T1.ASSIGNMENTID, T1.ATTRIBUTES FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ?";
/**
 * FOR READ ONLY form of the key lookup.
 */
private static String FindByPrimaryKeyForUpdateQuery = 
	" SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.DESTINATION, T1.CRITERIA, T1.ENDPOINT, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.ELEMENTID, T1.ASSIGNMENTID, T1.ATTRIBUTES FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? FOR READ ONLY ";
/**
 * RR form of the key lookup: the row read stays under an update lock until the transaction ends.
 */
private static String FindByPrimaryKeyForUpdateWithRRQuery = 
	" SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.DESTINATION, T1.CRITERIA, T1.ENDPOINT, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.ELEMENTID, T1.ASSIGNMENTID, T1.ATTRIBUTES FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
/**
 * RS form of the key lookup.
 */
private static String FindByPrimaryKeyForUpdateWithRSQuery = 
	" SELECT T1.TRANSACTIONID, T1.CREATETIME, T1.EXPIRETIME, T1.DESTINATION, T1.CRITERIA, T1.ENDPOINT, T1.REQUESTER, T1.SERVICE, T1.CORRELATOR, T1.ELEMENTID, T1.ASSIGNMENTID, T1.ATTRIBUTES FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
/**
 * Lookup on TRANSACTIONID written in the q1 style. Its condition is the same as
 * FindByPrimaryKeyQuery's, so both return the same rows for a given key.
 */
private static String findByTransactionidQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"TRANSACTIONID\" = ?) ";
/**
 * FOR READ ONLY form of the q1 TRANSACTIONID lookup.
 */
private static String findByTransactionidForUpdateQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  FOR READ ONLY ";
/**
 * RR form of the q1 TRANSACTIONID lookup.
 */
private static String findByTransactionidForUpdateWithRRQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
/**
 * RS form of the q1 TRANSACTIONID lookup.
 */
private static String findByTransactionidForUpdateWithRSQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"TRANSACTIONID\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
/**
 * The text is identical to findByCorrelatorRequesterQuery: three markers for correlator, service
 * and requester, in that order. Callers of FindByCorrelator must therefore supply all three
 * values, not just the correlator.
 */
private static String findByCorrelatorQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?) ";
/**
 * FOR READ ONLY form, again with three markers for correlator, service and requester.
 */
private static String findByCorrelatorForUpdateQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  FOR READ ONLY ";
/**
 * RR form with the same three markers.
 */
private static String findByCorrelatorForUpdateWithRRQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
/**
 * RS form with the same three markers.
 */
private static String findByCorrelatorForUpdateWithRSQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"CORRELATOR\" = ?)  and  ( q1.\"SERVICE\" = ?)  and  ( q1.\"REQUESTER\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
/**
 * Selects rows that have not yet expired: EXPIRETIME later than the bound timestamp, or no
 * EXPIRETIME at all. With a null bound value the comparison matches nothing, so only rows whose
 * EXPIRETIME is null come back. A row expiring exactly at the bound time appears in neither this
 * result nor the findExpiredDataQuery result.
 */
private static String findUnExpiredDataQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"EXPIRETIME\" > ? or  q1.\"EXPIRETIME\" IS NULL ) ";
/**
 * FOR READ ONLY form of the unexpired lookup; it keeps the IS NULL branch, so rows with no expiry
 * time are still included.
 */
private static String findUnExpiredDataForUpdateQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"EXPIRETIME\" > ? or  q1.\"EXPIRETIME\" IS NULL )  FOR READ ONLY ";
/**
 * RR form of the unexpired lookup.
 */
private static String findUnExpiredDataForUpdateWithRRQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"EXPIRETIME\" > ? or  q1.\"EXPIRETIME\" IS NULL )  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
/**
 * RS form of the unexpired lookup.
 */
private static String findUnExpiredDataForUpdateWithRSQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"EXPIRETIME\" > ? or  q1.\"EXPIRETIME\" IS NULL )  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
/**
 * Matches ELEMENTID and ASSIGNMENTID, bound to markers 1 and 2. The second is the integer column,
 * bound with setInt.
 */
private static String findByNetworkAssignmentQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?) ";
/**
 * FOR READ ONLY form of the ELEMENTID and ASSIGNMENTID lookup.
 */
private static String findByNetworkAssignmentForUpdateQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  FOR READ ONLY ";
/**
 * RR form of the ELEMENTID and ASSIGNMENTID lookup.
 */
private static String findByNetworkAssignmentForUpdateWithRRQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  FOR READ ONLY WITH RR USE AND KEEP UPDATE LOCKS";
/**
 * RS form of the ELEMENTID and ASSIGNMENTID lookup.
 */
private static String findByNetworkAssignmentForUpdateWithRSQuery = 
	" select  q1.\"TRANSACTIONID\",  q1.\"CREATETIME\",  q1.\"EXPIRETIME\",  q1.\"DESTINATION\",  q1.\"CRITERIA\",  q1.\"ENDPOINT\",  q1.\"REQUESTER\",  q1.\"SERVICE\",  q1.\"CORRELATOR\",  q1.\"ELEMENTID\",  q1.\"ASSIGNMENTID\",  q1.\"ATTRIBUTES\" from SMSNOTIFICATIONDATA q1 where  ( q1.\"ELEMENTID\" = ?)  and  ( q1.\"ASSIGNMENTID\" = ?)  FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";
/**
 * Existence check that selects the constant 1 for a row with this TRANSACTIONID and ASSIGNMENTID.
 * The caller only tests whether a first row exists and reads no column values.
 */
private static String ReadReadQuery = 
	" SELECT 1 FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.ASSIGNMENTID = ?";
/**
 * Locking form of the existence check. Only the RS variant exists for it, and
 * ReadReadCheckingForUpdate is the method that runs it.
 */
private static String ReadReadForUpdateQuery = 
	" SELECT 1 FROM SMSNOTIFICATIONDATA  T1 WHERE T1.TRANSACTIONID = ? AND T1.ASSIGNMENTID = ? FOR READ ONLY WITH RS USE AND KEEP UPDATE LOCKS";

  /**
   * Inserts the record as one new row. The record must hold all twelve columns in table order at
   * entries 0 to 11, each of the Java type its cast below expects. A value of another type fails
   * its cast with ClassCastException, which escapes unwrapped because only SQLException is caught.
   * A null entry is bound as SQL NULL of the column's JDBC type instead of going to the typed
   * setter.
   */
  public void Create(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      // Declared outside the try so the finally block can return it. It stays null if
      // prepareStatement itself fails, and the null check in finally relies on that.
      PreparedStatement ps = null;

        // Initialize the statement and bind any arguments
        try
        {
         // Statements are taken from and handed back to the inherited helpers with the same
         // connection handle, so this prepareStatement is paired with returnPreparedStatement in
         // finally.
         ps = prepareStatement(connectionHandle, CreateQuery);

         // Entry 0 is the key. Every column below follows the same pattern: read record entry i,
         // bind marker i+1, and fall back to setNull with the column's JDBC type when the entry is
         // null.
         String TransactionID = (String)  ir.get(0);

 
    
         if(TransactionID  != null)

            ps.setString(1, TransactionID);

         else

            ps.setNull(1, Types.VARCHAR);

 



         // Timestamp columns use setTimestamp, and Types.TIMESTAMP for null. For example, a null
         // expiry time at entry 2 binds marker 3 as a typed NULL.
         java.sql.Timestamp _CreateTime = (java.sql.Timestamp)  ir.get(1);

 
    
         if(_CreateTime  != null)

            ps.setTimestamp(2, _CreateTime);

         else

            ps.setNull(2, Types.TIMESTAMP);

 



         java.sql.Timestamp _ExpireTime = (java.sql.Timestamp)  ir.get(2);

 
    
         if(_ExpireTime  != null)

            ps.setTimestamp(3, _ExpireTime);

         else

            ps.setNull(3, Types.TIMESTAMP);

 



         String _Destination = (String)  ir.get(3);

 
    
         if(_Destination  != null)

            ps.setString(4, _Destination);

         else

            ps.setNull(4, Types.VARCHAR);

 



         String _Criteria = (String)  ir.get(4);

 
    
         if(_Criteria  != null)

            ps.setString(5, _Criteria);

         else

            ps.setNull(5, Types.VARCHAR);

 



         String _Endpoint = (String)  ir.get(5);

 
    
         if(_Endpoint  != null)

            ps.setString(6, _Endpoint);

         else

            ps.setNull(6, Types.VARCHAR);

 



         String _Requester = (String)  ir.get(6);

 
    
         if(_Requester  != null)

            ps.setString(7, _Requester);

         else

            ps.setNull(7, Types.VARCHAR);

 



         String _Service = (String)  ir.get(7);

 
    
         if(_Service  != null)

            ps.setString(8, _Service);

         else

            ps.setNull(8, Types.VARCHAR);

 



         String _Correlator = (String)  ir.get(8);

 
    
         if(_Correlator  != null)

            ps.setString(9, _Correlator);

         else

            ps.setNull(9, Types.VARCHAR);

 



         String _ElementId = (String)  ir.get(9);

 
    
         if(_ElementId  != null)

            ps.setString(10, _ElementId);

         else

            ps.setNull(10, Types.VARCHAR);

 



         // ASSIGNMENTID is the only integer column. The Integer is unboxed for setInt, so the null
         // check must come first: unboxing null would throw NullPointerException instead of
         // storing NULL.
         Integer _AssignmentID = (Integer)  ir.get(10);

 
    
         if(_AssignmentID  != null)

            ps.setInt(11, _AssignmentID);

         else

            ps.setNull(11, Types.INTEGER);

 



         String _Attributes = (String)  ir.get(11);

 
    
         if(_Attributes  != null)

            ps.setString(12, _Attributes);

         else

            ps.setNull(12, Types.VARCHAR);

 



            // An insert that reports zero affected rows is treated as a missing entity and raised
            // as NoSuchEntityException inside a ResourceException. The throw is a
            // ResourceException, so it bypasses the SQLException handler but still runs finally.
            if ( executeUpdate(connectionHandle, ps, CreateQuery) == 0 )
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch (SQLException e)
        {
            // Turns every JDBC failure, including the database rejecting a duplicate key, into a
            // ResourceException built by the inherited helper for this class.
            throw createResourceException(e, getClass());
        }
        finally
        {
            // The statement is handed back on every exit path. An SQLException raised while
            // returning it is swallowed so it cannot replace the exception already on its way out.
            try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
        }
    }
  /**
   * Deletes the row whose TRANSACTIONID is record entry 0. Only that entry is read, so the record
   * may carry just the key. A key that matches no row gives an update count of zero and ends in
   * NoSuchEntityException.
   */
  public void Remove(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;

        // Initialize the statement and bind any arguments
        try
        {
         // Same prepare-and-return pairing as Create; the statement goes back in finally whether
         // the delete succeeds or not.
         ps = prepareStatement(connectionHandle, RemoveQuery);

         String TransactionID = (String)  ir.get(0);

 
    
         if(TransactionID  != null)

            ps.setString(1, TransactionID);

         else

            ps.setNull(1, Types.VARCHAR);

 

            // A null key binds NULL, and TRANSACTIONID = NULL matches no row, so that case also
            // lands here as NoSuchEntityException.
            if ( executeUpdate(connectionHandle, ps, RemoveQuery) == 0 )
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch (SQLException e)
        {
            // Any JDBC error from preparing, binding or executing the delete is wrapped the same
            // way as in Create.
            throw createResourceException(e, getClass());
        }
        finally
        {
            try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
        }
    }
  /**
   * Overwrites all eleven non-key columns of the row named by TRANSACTIONID, without checking what
   * the row held before. The record layout is the same as for Create, but marker numbers shift
   * because SET comes before WHERE. Zero rows updated means the key no longer exists, which raises
   * NoSuchEntityException.
   */
  public void Store(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, StoreQuery);

         // The key is read first but bound last. Entry 0 goes to marker 12, the WHERE marker,
         // while entries 1 to 11 bind to markers 1 to 11.
         String TransactionID = (String)  ir.get(0);

 
    
         if(TransactionID  != null)

            ps.setString(12, TransactionID);

         else

            ps.setNull(12, Types.VARCHAR);

 



         // From here on, entry i binds marker i. For instance, ExpireTime at entry 2 binds marker
         // 2, and DESTINATION at entry 3 binds marker 3.
         java.sql.Timestamp _CreateTime = (java.sql.Timestamp)  ir.get(1);

 
    
         if(_CreateTime  != null)

            ps.setTimestamp(1, _CreateTime);

         else

            ps.setNull(1, Types.TIMESTAMP);

 



         java.sql.Timestamp _ExpireTime = (java.sql.Timestamp)  ir.get(2);

 
    
         if(_ExpireTime  != null)

            ps.setTimestamp(2, _ExpireTime);

         else

            ps.setNull(2, Types.TIMESTAMP);

 



         String _Destination = (String)  ir.get(3);

 
    
         if(_Destination  != null)

            ps.setString(3, _Destination);

         else

            ps.setNull(3, Types.VARCHAR);

 



         String _Criteria = (String)  ir.get(4);

 
    
         if(_Criteria  != null)

            ps.setString(4, _Criteria);

         else

            ps.setNull(4, Types.VARCHAR);

 



         String _Endpoint = (String)  ir.get(5);

 
    
         if(_Endpoint  != null)

            ps.setString(5, _Endpoint);

         else

            ps.setNull(5, Types.VARCHAR);

 



         String _Requester = (String)  ir.get(6);

 
    
         if(_Requester  != null)

            ps.setString(6, _Requester);

         else

            ps.setNull(6, Types.VARCHAR);

 



         String _Service = (String)  ir.get(7);

 
    
         if(_Service  != null)

            ps.setString(7, _Service);

         else

            ps.setNull(7, Types.VARCHAR);

 



         String _Correlator = (String)  ir.get(8);

 
    
         if(_Correlator  != null)

            ps.setString(8, _Correlator);

         else

            ps.setNull(8, Types.VARCHAR);

 



         String _ElementId = (String)  ir.get(9);

 
    
         if(_ElementId  != null)

            ps.setString(9, _ElementId);

         else

            ps.setNull(9, Types.VARCHAR);

 



         // The new ASSIGNMENTID goes to marker 10. It is checked for null before unboxing, for the
         // same reason as in Create.
         Integer _AssignmentID = (Integer)  ir.get(10);

 
    
         if(_AssignmentID  != null)

            ps.setInt(10, _AssignmentID);

         else

            ps.setNull(10, Types.INTEGER);

 



         String _Attributes = (String)  ir.get(11);

 
    
         if(_Attributes  != null)

            ps.setString(11, _Attributes);

         else

            ps.setNull(11, Types.VARCHAR);

 



            // A successful update of an existing row returns a count of one or more; only zero is
            // treated as a missing row.
            if ( executeUpdate(connectionHandle, ps, StoreQuery) == 0 )
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch (SQLException e)
        {
            throw createResourceException(e, getClass());
        }
        finally
        {
            try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
        }
    }
  /**
   * Optimistic form of Store. It binds the same twelve values to the same markers as Store, then
   * adds the ASSIGNMENTID the caller read earlier as marker 13. The interaction spec must supply
   * that earlier record through getOldRecord. If the stored ASSIGNMENTID no longer equals the old
   * value, the update touches no row and NoSuchEntityException is raised, the same exception used
   * when the key is gone.
   */
  public void StoreUsingOCC(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;

        // Initialize the statement and bind any arguments
        try
        {
         // Prepares the thirteen-marker statement; markers 1 to 12 are bound exactly as in Store.
         ps = prepareStatement(connectionHandle, StoreOCCQuery);

         // The key again goes to marker 12, the first of the two WHERE markers.
         String TransactionID = (String)  ir.get(0);

 
    
         if(TransactionID  != null)

            ps.setString(12, TransactionID);

         else

            ps.setNull(12, Types.VARCHAR);

 



         java.sql.Timestamp _CreateTime = (java.sql.Timestamp)  ir.get(1);

 
    
         if(_CreateTime  != null)

            ps.setTimestamp(1, _CreateTime);

         else

            ps.setNull(1, Types.TIMESTAMP);

 



         java.sql.Timestamp _ExpireTime = (java.sql.Timestamp)  ir.get(2);

 
    
         if(_ExpireTime  != null)

            ps.setTimestamp(2, _ExpireTime);

         else

            ps.setNull(2, Types.TIMESTAMP);

 



         String _Destination = (String)  ir.get(3);

 
    
         if(_Destination  != null)

            ps.setString(3, _Destination);

         else

            ps.setNull(3, Types.VARCHAR);

 



         String _Criteria = (String)  ir.get(4);

 
    
         if(_Criteria  != null)

            ps.setString(4, _Criteria);

         else

            ps.setNull(4, Types.VARCHAR);

 



         String _Endpoint = (String)  ir.get(5);

 
    
         if(_Endpoint  != null)

            ps.setString(5, _Endpoint);

         else

            ps.setNull(5, Types.VARCHAR);

 



         String _Requester = (String)  ir.get(6);

 
    
         if(_Requester  != null)

            ps.setString(6, _Requester);

         else

            ps.setNull(6, Types.VARCHAR);

 



         String _Service = (String)  ir.get(7);

 
    
         if(_Service  != null)

            ps.setString(7, _Service);

         else

            ps.setNull(7, Types.VARCHAR);

 



         String _Correlator = (String)  ir.get(8);

 
    
         if(_Correlator  != null)

            ps.setString(8, _Correlator);

         else

            ps.setNull(8, Types.VARCHAR);

 



         String _ElementId = (String)  ir.get(9);

 
    
         if(_ElementId  != null)

            ps.setString(9, _ElementId);

         else

            ps.setNull(9, Types.VARCHAR);

 



         Integer _AssignmentID = (Integer)  ir.get(10);

 
    
         if(_AssignmentID  != null)

            ps.setInt(10, _AssignmentID);

         else

            ps.setNull(10, Types.INTEGER);

 



         String _Attributes = (String)  ir.get(11);

 
    
         if(_Attributes  != null)

            ps.setString(11, _Attributes);

         else

            ps.setNull(11, Types.VARCHAR);

 



         // The old value comes from the spec's old record at entry 10, not from ir. A caller can
         // therefore change ASSIGNMENTID in ir and still match the row by its previous value. If
         // the old value is null, ASSIGNMENTID = NULL is never true in SQL, and the update affects
         // zero rows.
         Integer _AssignmentID_old = (Integer)  wsSpec.getOldRecord().get(10);

 
    
         if(_AssignmentID_old  != null)

            ps.setInt(13, _AssignmentID_old);

         else

            ps.setNull(13, Types.INTEGER);

 



            // Zero here covers both a deleted row and a changed ASSIGNMENTID; the two cases are
            // not told apart.
            if ( executeUpdate(connectionHandle, ps, StoreOCCQuery) == 0 )
                throw createResourceException(new NoSuchEntityException(), getClass());
        }
        catch (SQLException e)
        {
            throw createResourceException(e, getClass());
        }
        finally
        {
            try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
        }
    }
  /**
   * Runs the three-condition lookup with correlator, service and requester taken from record
   * entries 0, 1 and 2, and returns the record that createCCIRecord builds from the result set.
   * The input is a key record, not a full row, so its entry numbers do not match the table's
   * column positions.
   */
  public Record FindByCorrelatorRequester(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      // Both are declared before the try because the result set is used after it, by
      // createCCIRecord.
      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         // ps is set before binding starts, so a failure during binding leaves it non-null and the
         // catch below can return it.
         ps = prepareStatement(connectionHandle, findByCorrelatorRequesterQuery);

         String _Correlator = (String)  ir.get(0);

 
    
         if(_Correlator  != null)

            ps.setString(1, _Correlator);

         else

            ps.setNull(1, Types.VARCHAR);

 



         String _Service = (String)  ir.get(1);

 
    
         if(_Service  != null)

            ps.setString(2, _Service);

         else

            ps.setNull(2, Types.VARCHAR);

 



         String _Requester = (String)  ir.get(2);

 
    
         if(_Requester  != null)

            ps.setString(3, _Requester);

         else

            ps.setNull(3, Types.VARCHAR);

 


            // Only the result set leaves the try. On success, this method does not return the
            // statement.
            rs = executeQuery(connectionHandle, ps, findByCorrelatorRequesterQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           // The catch takes any Throwable, including runtime errors such as a failed cast during
           // binding. It returns the statement if one was prepared and rethrows the error wrapped
           // in a ResourceException. A failure while returning the statement is ignored, so the
           // original error is the one reported.
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        // Reached only after the query has run. createCCIRecord receives the open
                        // result set together with the same connection handle.
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * Same bindings as FindByCorrelatorRequester, with correlator, service and requester at entries
   * 0, 1 and 2. Only the SQL differs: it uses the FOR READ ONLY form of the lookup.
   */
  public Record FindByCorrelatorRequester444Update(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByCorrelatorRequesterForUpdateQuery);

         String _Correlator = (String)  ir.get(0);

 
    
         if(_Correlator  != null)

            ps.setString(1, _Correlator);

         else

            ps.setNull(1, Types.VARCHAR);

 



         String _Service = (String)  ir.get(1);

 
    
         if(_Service  != null)

            ps.setString(2, _Service);

         else

            ps.setNull(2, Types.VARCHAR);

 



         String _Requester = (String)  ir.get(2);

 
    
         if(_Requester  != null)

            ps.setString(3, _Requester);

         else

            ps.setNull(3, Types.VARCHAR);

 


            // The string passed to executeQuery is the same one used to prepare the statement.
            // Each finder keeps that pairing.
            rs = executeQuery(connectionHandle, ps, findByCorrelatorRequesterForUpdateQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * Runs the correlator, service and requester lookup with the RR clause, so the rows read stay
   * under update locks until the transaction ends. The bindings match FindByCorrelatorRequester.
   */
  public Record FindByCorrelatorRequesterForUpdateWithRR(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByCorrelatorRequesterForUpdateWithRRQuery);

         String _Correlator = (String)  ir.get(0);

 
    
         if(_Correlator  != null)

            ps.setString(1, _Correlator);

         else

            ps.setNull(1, Types.VARCHAR);

 



         String _Service = (String)  ir.get(1);

 
    
         if(_Service  != null)

            ps.setString(2, _Service);

         else

            ps.setNull(2, Types.VARCHAR);

 



         String _Requester = (String)  ir.get(2);

 
    
         if(_Requester  != null)

            ps.setString(3, _Requester);

         else

            ps.setNull(3, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, findByCorrelatorRequesterForUpdateWithRRQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * RS counterpart of the previous method. The rows returned stay locked, but new matching rows
   * inserted by others can still show up on a later read.
   */
  public Record FindByCorrelatorRequesterForUpdateWithRS(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByCorrelatorRequesterForUpdateWithRSQuery);

         String _Correlator = (String)  ir.get(0);

 
    
         if(_Correlator  != null)

            ps.setString(1, _Correlator);

         else

            ps.setNull(1, Types.VARCHAR);

 



         String _Service = (String)  ir.get(1);

 
    
         if(_Service  != null)

            ps.setString(2, _Service);

         else

            ps.setNull(2, Types.VARCHAR);

 



         String _Requester = (String)  ir.get(2);

 
    
         if(_Requester  != null)

            ps.setString(3, _Requester);

         else

            ps.setNull(3, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, findByCorrelatorRequesterForUpdateWithRSQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * Returns rows whose EXPIRETIME is before the timestamp at record entry 0. Passing null binds a
   * typed NULL, which matches no row, rather than causing an error.
   */
  public Record FindExpiredData(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findExpiredDataQuery);

         // The cutoff is the only input. It must be a java.sql.Timestamp: a plain java.util.Date
         // fails the cast with ClassCastException, which the catch below wraps in a
         // ResourceException.
         java.sql.Timestamp _ExpireTime = (java.sql.Timestamp)  ir.get(0);

 
    
         if(_ExpireTime  != null)

            ps.setTimestamp(1, _ExpireTime);

         else

            ps.setNull(1, Types.TIMESTAMP);

 


            rs = executeQuery(connectionHandle, ps, findExpiredDataQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * FOR READ ONLY form of the expiry lookup; the cutoff is bound the same way, from entry 0.
   */
  public Record FindExpiredData444Update(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findExpiredDataForUpdateQuery);

         java.sql.Timestamp _ExpireTime = (java.sql.Timestamp)  ir.get(0);

 
    
         if(_ExpireTime  != null)

            ps.setTimestamp(1, _ExpireTime);

         else

            ps.setNull(1, Types.TIMESTAMP);

 


            rs = executeQuery(connectionHandle, ps, findExpiredDataForUpdateQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * RR form of the expiry lookup. Every row read before the cutoff keeps an update lock until the
   * transaction ends.
   */
  public Record FindExpiredDataForUpdateWithRR(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findExpiredDataForUpdateWithRRQuery);

         java.sql.Timestamp _ExpireTime = (java.sql.Timestamp)  ir.get(0);

 
    
         if(_ExpireTime  != null)

            ps.setTimestamp(1, _ExpireTime);

         else

            ps.setNull(1, Types.TIMESTAMP);

 


            rs = executeQuery(connectionHandle, ps, findExpiredDataForUpdateWithRRQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * RS form of the expiry lookup, locking the rows that qualify.
   */
  public Record FindExpiredDataForUpdateWithRS(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findExpiredDataForUpdateWithRSQuery);

         java.sql.Timestamp _ExpireTime = (java.sql.Timestamp)  ir.get(0);

 
    
         if(_ExpireTime  != null)

            ps.setTimestamp(1, _ExpireTime);

         else

            ps.setNull(1, Types.TIMESTAMP);

 


            rs = executeQuery(connectionHandle, ps, findExpiredDataForUpdateWithRSQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * Runs the LIKE lookup on DESTINATION with the pattern at record entry 0. Because the string is
   * bound as a parameter, any % or _ in it acts as a wildcard. A caller that wants a literal match
   * must pass a string without them.
   */
  public Record FindByDestination(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByDestinationQuery);

         // The pattern passes through unchanged; no wildcard is added here, so a value without %
         // matches only equal destinations.
         String _Destination = (String)  ir.get(0);

 
    
         if(_Destination  != null)

            ps.setString(1, _Destination);

         else

            ps.setNull(1, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, findByDestinationQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * FOR READ ONLY form of the DESTINATION pattern lookup; the pattern comes from entry 0.
   */
  public Record FindByDestination444Update(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByDestinationForUpdateQuery);

         String _Destination = (String)  ir.get(0);

 
    
         if(_Destination  != null)

            ps.setString(1, _Destination);

         else

            ps.setNull(1, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, findByDestinationForUpdateQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * RR form of the DESTINATION pattern lookup. With a broad pattern such as a lone %, it locks
   * every row it reads.
   */
  public Record FindByDestinationForUpdateWithRR(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByDestinationForUpdateWithRRQuery);

         String _Destination = (String)  ir.get(0);

 
    
         if(_Destination  != null)

            ps.setString(1, _Destination);

         else

            ps.setNull(1, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, findByDestinationForUpdateWithRRQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * RS form of the DESTINATION pattern lookup.
   */
  public Record FindByDestinationForUpdateWithRS(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByDestinationForUpdateWithRSQuery);

         String _Destination = (String)  ir.get(0);

 
    
         if(_Destination  != null)

            ps.setString(1, _Destination);

         else

            ps.setNull(1, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, findByDestinationForUpdateWithRSQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * Looks up rows by correlator at entry 0 and service at entry 1. With no requester condition,
   * one call can return rows belonging to several requesters.
   */
  public Record FindByCorrelatorService(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByCorrelatorServiceQuery);

         String _Correlator = (String)  ir.get(0);

 
    
         if(_Correlator  != null)

            ps.setString(1, _Correlator);

         else

            ps.setNull(1, Types.VARCHAR);

 



         String _Service = (String)  ir.get(1);

 
    
         if(_Service  != null)

            ps.setString(2, _Service);

         else

            ps.setNull(2, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, findByCorrelatorServiceQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * FOR READ ONLY form of the correlator and service lookup, with the same two bindings.
   */
  public Record FindByCorrelatorService444Update(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByCorrelatorServiceForUpdateQuery);

         String _Correlator = (String)  ir.get(0);

 
    
         if(_Correlator  != null)

            ps.setString(1, _Correlator);

         else

            ps.setNull(1, Types.VARCHAR);

 



         String _Service = (String)  ir.get(1);

 
    
         if(_Service  != null)

            ps.setString(2, _Service);

         else

            ps.setNull(2, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, findByCorrelatorServiceForUpdateQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * RR form of the correlator and service lookup.
   */
  public Record FindByCorrelatorServiceForUpdateWithRR(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByCorrelatorServiceForUpdateWithRRQuery);

         String _Correlator = (String)  ir.get(0);

 
    
         if(_Correlator  != null)

            ps.setString(1, _Correlator);

         else

            ps.setNull(1, Types.VARCHAR);

 



         String _Service = (String)  ir.get(1);

 
    
         if(_Service  != null)

            ps.setString(2, _Service);

         else

            ps.setNull(2, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, findByCorrelatorServiceForUpdateWithRRQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * RS form of the correlator and service lookup.
   */
  public Record FindByCorrelatorServiceForUpdateWithRS(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByCorrelatorServiceForUpdateWithRSQuery);

         String _Correlator = (String)  ir.get(0);

 
    
         if(_Correlator  != null)

            ps.setString(1, _Correlator);

         else

            ps.setNull(1, Types.VARCHAR);

 



         String _Service = (String)  ir.get(1);

 
    
         if(_Service  != null)

            ps.setString(2, _Service);

         else

            ps.setNull(2, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, findByCorrelatorServiceForUpdateWithRSQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * Reads the rows whose TRANSACTIONID equals record entry 0, using the T1 query text. A null key
   * binds NULL and matches nothing.
   */
  public Record FindByPrimaryKey(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, FindByPrimaryKeyQuery);

         String TransactionID = (String)  ir.get(0);

 
    
         if(TransactionID  != null)

            ps.setString(1, TransactionID);

         else

            ps.setNull(1, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, FindByPrimaryKeyQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * FOR READ ONLY form of the key lookup, keyed by entry 0.
   */
  public Record FindByPrimaryKey444Update(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, FindByPrimaryKeyForUpdateQuery);

         String TransactionID = (String)  ir.get(0);

 
    
         if(TransactionID  != null)

            ps.setString(1, TransactionID);

         else

            ps.setNull(1, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, FindByPrimaryKeyForUpdateQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * RR form of the key lookup. The row read keeps an update lock until the transaction ends, which
   * lets a later Store on it proceed without interference.
   */
  public Record FindByPrimaryKeyForUpdateWithRR(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, FindByPrimaryKeyForUpdateWithRRQuery);

         String TransactionID = (String)  ir.get(0);

 
    
         if(TransactionID  != null)

            ps.setString(1, TransactionID);

         else

            ps.setNull(1, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, FindByPrimaryKeyForUpdateWithRRQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * RS form of the key lookup.
   */
  public Record FindByPrimaryKeyForUpdateWithRS(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, FindByPrimaryKeyForUpdateWithRSQuery);

         String TransactionID = (String)  ir.get(0);

 
    
         if(TransactionID  != null)

            ps.setString(1, TransactionID);

         else

            ps.setNull(1, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, FindByPrimaryKeyForUpdateWithRSQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * Same condition as FindByPrimaryKey, written with the q1 query text, so both methods return the
   * same rows for the same key at entry 0.
   */
  public Record FindByTransactionid(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByTransactionidQuery);

         String _Transactionid = (String)  ir.get(0);

 
    
         if(_Transactionid  != null)

            ps.setString(1, _Transactionid);

         else

            ps.setNull(1, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, findByTransactionidQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * FOR READ ONLY form of the q1 TRANSACTIONID lookup.
   */
  public Record FindByTransactionid444Update(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByTransactionidForUpdateQuery);

         String _Transactionid = (String)  ir.get(0);

 
    
         if(_Transactionid  != null)

            ps.setString(1, _Transactionid);

         else

            ps.setNull(1, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, findByTransactionidForUpdateQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * RR form of the q1 TRANSACTIONID lookup.
   */
  public Record FindByTransactionidForUpdateWithRR(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByTransactionidForUpdateWithRRQuery);

         String _Transactionid = (String)  ir.get(0);

 
    
         if(_Transactionid  != null)

            ps.setString(1, _Transactionid);

         else

            ps.setNull(1, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, findByTransactionidForUpdateWithRRQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * RS form of the q1 TRANSACTIONID lookup.
   */
  public Record FindByTransactionidForUpdateWithRS(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByTransactionidForUpdateWithRSQuery);

         String _Transactionid = (String)  ir.get(0);

 
    
         if(_Transactionid  != null)

            ps.setString(1, _Transactionid);

         else

            ps.setNull(1, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, findByTransactionidForUpdateWithRSQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * Although its name mentions only the correlator, it binds three values: correlator at entry 0,
   * service at entry 1 and requester at entry 2, matching the three markers of
   * findByCorrelatorQuery. A record holding only a correlator makes ir.get(1) fail or return null,
   * and with a null service no row matches.
   */
  public Record FindByCorrelator(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByCorrelatorQuery);

         String _Correlator = (String)  ir.get(0);

 
    
         if(_Correlator  != null)

            ps.setString(1, _Correlator);

         else

            ps.setNull(1, Types.VARCHAR);

 



         // Service is the second condition, so it takes marker 2.
         String _Service = (String)  ir.get(1);

 
    
         if(_Service  != null)

            ps.setString(2, _Service);

         else

            ps.setNull(2, Types.VARCHAR);

 



         // Requester takes marker 3, the last condition in the query text.
         String _Requester = (String)  ir.get(2);

 
    
         if(_Requester  != null)

            ps.setString(3, _Requester);

         else

            ps.setNull(3, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, findByCorrelatorQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * FOR READ ONLY form, binding the same three entries as FindByCorrelator.
   */
  public Record FindByCorrelator444Update(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByCorrelatorForUpdateQuery);

         String _Correlator = (String)  ir.get(0);

 
    
         if(_Correlator  != null)

            ps.setString(1, _Correlator);

         else

            ps.setNull(1, Types.VARCHAR);

 



         String _Service = (String)  ir.get(1);

 
    
         if(_Service  != null)

            ps.setString(2, _Service);

         else

            ps.setNull(2, Types.VARCHAR);

 



         String _Requester = (String)  ir.get(2);

 
    
         if(_Requester  != null)

            ps.setString(3, _Requester);

         else

            ps.setNull(3, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, findByCorrelatorForUpdateQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * RR form, binding the same three entries.
   */
  public Record FindByCorrelatorForUpdateWithRR(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByCorrelatorForUpdateWithRRQuery);

         String _Correlator = (String)  ir.get(0);

 
    
         if(_Correlator  != null)

            ps.setString(1, _Correlator);

         else

            ps.setNull(1, Types.VARCHAR);

 



         String _Service = (String)  ir.get(1);

 
    
         if(_Service  != null)

            ps.setString(2, _Service);

         else

            ps.setNull(2, Types.VARCHAR);

 



         String _Requester = (String)  ir.get(2);

 
    
         if(_Requester  != null)

            ps.setString(3, _Requester);

         else

            ps.setNull(3, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, findByCorrelatorForUpdateWithRRQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * RS form, binding the same three entries.
   */
  public Record FindByCorrelatorForUpdateWithRS(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByCorrelatorForUpdateWithRSQuery);

         String _Correlator = (String)  ir.get(0);

 
    
         if(_Correlator  != null)

            ps.setString(1, _Correlator);

         else

            ps.setNull(1, Types.VARCHAR);

 



         String _Service = (String)  ir.get(1);

 
    
         if(_Service  != null)

            ps.setString(2, _Service);

         else

            ps.setNull(2, Types.VARCHAR);

 



         String _Requester = (String)  ir.get(2);

 
    
         if(_Requester  != null)

            ps.setString(3, _Requester);

         else

            ps.setNull(3, Types.VARCHAR);

 


            rs = executeQuery(connectionHandle, ps, findByCorrelatorForUpdateWithRSQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * Returns rows that expire after the timestamp at entry 0, plus rows with no expiry time.
   * Passing null narrows the result to the rows with no expiry time, because the comparison cannot
   * be true against NULL.
   */
  public Record FindUnExpiredData(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findUnExpiredDataQuery);

         java.sql.Timestamp _ExpireTime = (java.sql.Timestamp)  ir.get(0);

 
    
         // A null cutoff is bound as a typed NULL rather than rejected, which produces the
         // narrowing described above.
         if(_ExpireTime  != null)

            ps.setTimestamp(1, _ExpireTime);

         else

            ps.setNull(1, Types.TIMESTAMP);

 


            rs = executeQuery(connectionHandle, ps, findUnExpiredDataQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * FOR READ ONLY form of the unexpired lookup.
   */
  public Record FindUnExpiredData444Update(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findUnExpiredDataForUpdateQuery);

         java.sql.Timestamp _ExpireTime = (java.sql.Timestamp)  ir.get(0);

 
    
         if(_ExpireTime  != null)

            ps.setTimestamp(1, _ExpireTime);

         else

            ps.setNull(1, Types.TIMESTAMP);

 


            rs = executeQuery(connectionHandle, ps, findUnExpiredDataForUpdateQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * RR form of the unexpired lookup. Because of the IS NULL branch, it also locks every row that
   * has no expiry time.
   */
  public Record FindUnExpiredDataForUpdateWithRR(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findUnExpiredDataForUpdateWithRRQuery);

         java.sql.Timestamp _ExpireTime = (java.sql.Timestamp)  ir.get(0);

 
    
         if(_ExpireTime  != null)

            ps.setTimestamp(1, _ExpireTime);

         else

            ps.setNull(1, Types.TIMESTAMP);

 


            rs = executeQuery(connectionHandle, ps, findUnExpiredDataForUpdateWithRRQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * RS form of the unexpired lookup.
   */
  public Record FindUnExpiredDataForUpdateWithRS(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findUnExpiredDataForUpdateWithRSQuery);

         java.sql.Timestamp _ExpireTime = (java.sql.Timestamp)  ir.get(0);

 
    
         if(_ExpireTime  != null)

            ps.setTimestamp(1, _ExpireTime);

         else

            ps.setNull(1, Types.TIMESTAMP);

 


            rs = executeQuery(connectionHandle, ps, findUnExpiredDataForUpdateWithRSQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * Looks up by ELEMENTID at entry 0 and ASSIGNMENTID at entry 1. This layout differs from a full
   * row, where ASSIGNMENTID sits at entry 10.
   */
  public Record FindByNetworkAssignment(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByNetworkAssignmentQuery);

         String _ElementId = (String)  ir.get(0);

 
    
         if(_ElementId  != null)

            ps.setString(1, _ElementId);

         else

            ps.setNull(1, Types.VARCHAR);

 



         // The Integer must be checked before setInt unboxes it. A null assignment binds NULL, and
         // ASSIGNMENTID = NULL matches no row, so the result is empty.
         Integer _AssignmentId = (Integer)  ir.get(1);

 
    
         if(_AssignmentId  != null)

            ps.setInt(2, _AssignmentId);

         else

            ps.setNull(2, Types.INTEGER);

 


            rs = executeQuery(connectionHandle, ps, findByNetworkAssignmentQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * FOR READ ONLY form of the ELEMENTID and ASSIGNMENTID lookup.
   */
  public Record FindByNetworkAssignment444Update(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByNetworkAssignmentForUpdateQuery);

         String _ElementId = (String)  ir.get(0);

 
    
         if(_ElementId  != null)

            ps.setString(1, _ElementId);

         else

            ps.setNull(1, Types.VARCHAR);

 



         Integer _AssignmentId = (Integer)  ir.get(1);

 
    
         if(_AssignmentId  != null)

            ps.setInt(2, _AssignmentId);

         else

            ps.setNull(2, Types.INTEGER);

 


            rs = executeQuery(connectionHandle, ps, findByNetworkAssignmentForUpdateQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * RR form of the ELEMENTID and ASSIGNMENTID lookup.
   */
  public Record FindByNetworkAssignmentForUpdateWithRR(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByNetworkAssignmentForUpdateWithRRQuery);

         String _ElementId = (String)  ir.get(0);

 
    
         if(_ElementId  != null)

            ps.setString(1, _ElementId);

         else

            ps.setNull(1, Types.VARCHAR);

 



         Integer _AssignmentId = (Integer)  ir.get(1);

 
    
         if(_AssignmentId  != null)

            ps.setInt(2, _AssignmentId);

         else

            ps.setNull(2, Types.INTEGER);

 


            rs = executeQuery(connectionHandle, ps, findByNetworkAssignmentForUpdateWithRRQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * RS form of the ELEMENTID and ASSIGNMENTID lookup.
   */
  public Record FindByNetworkAssignmentForUpdateWithRS(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;
      ResultSet rs = null;

        // Initialize the statement and bind any arguments
        try
        {
         ps = prepareStatement(connectionHandle, findByNetworkAssignmentForUpdateWithRSQuery);

         String _ElementId = (String)  ir.get(0);

 
    
         if(_ElementId  != null)

            ps.setString(1, _ElementId);

         else

            ps.setNull(1, Types.VARCHAR);

 



         Integer _AssignmentId = (Integer)  ir.get(1);

 
    
         if(_AssignmentId  != null)

            ps.setInt(2, _AssignmentId);

         else

            ps.setNull(2, Types.INTEGER);

 


            rs = executeQuery(connectionHandle, ps, findByNetworkAssignmentForUpdateWithRSQuery);
           
        }
        catch (java.lang.Throwable e)
        {
           try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
            
            throw createResourceException(e, getClass());
        }
                        Record ic = createCCIRecord(connectionHandle, rs);
        return ic;
    }
  /**
   * Builds the name-to-case map that execute relies on. Each instance gets its own map.
   */
  public SmsNotificationDataBeanFunctionSet_636f7a01 ()
   {
   functionHash = new HashMap(44);
   // Names are matched exactly, including case and the 444Update spelling, against the function
   // name carried by the interaction spec.
   functionHash.put("Create", new Integer(0));
   functionHash.put("Remove", new Integer(1));
   functionHash.put("Store", new Integer(2));
   functionHash.put("StoreUsingOCC", new Integer(3));
   // Finder names run from 4 to 39 in groups of four, one group per lookup, in the order plain,
   // 444Update, RR, RS.
   functionHash.put("FindByCorrelatorRequester", new Integer(4));
   functionHash.put("FindByCorrelatorRequester444Update", new Integer(5));
   functionHash.put("FindByCorrelatorRequesterForUpdateWithRR", new Integer(6));
   functionHash.put("FindByCorrelatorRequesterForUpdateWithRS", new Integer(7));
   functionHash.put("FindExpiredData", new Integer(8));
   functionHash.put("FindExpiredData444Update", new Integer(9));
   functionHash.put("FindExpiredDataForUpdateWithRR", new Integer(10));
   functionHash.put("FindExpiredDataForUpdateWithRS", new Integer(11));
   functionHash.put("FindByDestination", new Integer(12));
   functionHash.put("FindByDestination444Update", new Integer(13));
   functionHash.put("FindByDestinationForUpdateWithRR", new Integer(14));
   functionHash.put("FindByDestinationForUpdateWithRS", new Integer(15));
   functionHash.put("FindByCorrelatorService", new Integer(16));
   functionHash.put("FindByCorrelatorService444Update", new Integer(17));
   functionHash.put("FindByCorrelatorServiceForUpdateWithRR", new Integer(18));
   functionHash.put("FindByCorrelatorServiceForUpdateWithRS", new Integer(19));
   functionHash.put("FindByPrimaryKey", new Integer(20));
   functionHash.put("FindByPrimaryKey444Update", new Integer(21));
   functionHash.put("FindByPrimaryKeyForUpdateWithRR", new Integer(22));
   functionHash.put("FindByPrimaryKeyForUpdateWithRS", new Integer(23));
   functionHash.put("FindByTransactionid", new Integer(24));
   functionHash.put("FindByTransactionid444Update", new Integer(25));
   functionHash.put("FindByTransactionidForUpdateWithRR", new Integer(26));
   functionHash.put("FindByTransactionidForUpdateWithRS", new Integer(27));
   functionHash.put("FindByCorrelator", new Integer(28));
   functionHash.put("FindByCorrelator444Update", new Integer(29));
   functionHash.put("FindByCorrelatorForUpdateWithRR", new Integer(30));
   functionHash.put("FindByCorrelatorForUpdateWithRS", new Integer(31));
   functionHash.put("FindUnExpiredData", new Integer(32));
   functionHash.put("FindUnExpiredData444Update", new Integer(33));
   functionHash.put("FindUnExpiredDataForUpdateWithRR", new Integer(34));
   functionHash.put("FindUnExpiredDataForUpdateWithRS", new Integer(35));
   functionHash.put("FindByNetworkAssignment", new Integer(36));
   functionHash.put("FindByNetworkAssignment444Update", new Integer(37));
   functionHash.put("FindByNetworkAssignmentForUpdateWithRR", new Integer(38));
   functionHash.put("FindByNetworkAssignmentForUpdateWithRS", new Integer(39));
   // The two existence checks map to 40 and 41. They return nothing and report a missing row only
   // by exception.
   functionHash.put("ReadReadChecking", new Integer(40));
   functionHash.put("ReadReadCheckingForUpdate", new Integer(41));
   // The partial updates map to 42 and 43. Their SQL is produced at run time from the update
   // template list, not taken from the fixed strings above.
   functionHash.put("PartialStore", new Integer(42));
   functionHash.put("PartialStoreUsingOCC", new Integer(43));
    }
    /**
     * Dispatches one interaction to its method. It reads the function name from the spec, maps it
     * to a case number through functionHash, and calls the method with the same record, handle and
     * spec. Finders put their record in result; the write and existence-check cases leave result
     * null. The function name must be one of the keys the constructor put in the map.
     */
    public Record execute(WSInteractionSpec ispec, IndexedRecord ir, Object connectionHandle) throws ResourceException
    {

      String functionName = ispec.getFunctionName();
      Record result = null;
      // A name missing from functionHash makes get return null, and intValue on it throws
      // NullPointerException before any case runs.
      switch(((Integer) functionHash.get(functionName)).intValue()) {
           // Cases 0 to 3 are the full-row writes. Each one throws on failure and leaves result
           // null.
           case 0:
                 Create( ir, connectionHandle, ispec);
                 break;
           case 1:
                 Remove( ir, connectionHandle, ispec);
                 break;
           case 2:
                 Store( ir, connectionHandle, ispec);
                 break;
           case 3:
                 StoreUsingOCC( ir, connectionHandle, ispec);
                 break;
           // Cases 4 to 39 are the finders. For example, case 22 runs the key lookup with the RR
           // clause, and case 37 runs the FOR READ ONLY form of the ELEMENTID and ASSIGNMENTID
           // lookup.
           case 4:
                 result =  FindByCorrelatorRequester( ir, connectionHandle, ispec);
                 break;
           case 5:
                 result =  FindByCorrelatorRequester444Update( ir, connectionHandle, ispec);
                 break;
           case 6:
                 result =  FindByCorrelatorRequesterForUpdateWithRR( ir, connectionHandle, ispec);
                 break;
           case 7:
                 result =  FindByCorrelatorRequesterForUpdateWithRS( ir, connectionHandle, ispec);
                 break;
           case 8:
                 result =  FindExpiredData( ir, connectionHandle, ispec);
                 break;
           case 9:
                 result =  FindExpiredData444Update( ir, connectionHandle, ispec);
                 break;
           case 10:
                 result =  FindExpiredDataForUpdateWithRR( ir, connectionHandle, ispec);
                 break;
           case 11:
                 result =  FindExpiredDataForUpdateWithRS( ir, connectionHandle, ispec);
                 break;
           case 12:
                 result =  FindByDestination( ir, connectionHandle, ispec);
                 break;
           case 13:
                 result =  FindByDestination444Update( ir, connectionHandle, ispec);
                 break;
           case 14:
                 result =  FindByDestinationForUpdateWithRR( ir, connectionHandle, ispec);
                 break;
           case 15:
                 result =  FindByDestinationForUpdateWithRS( ir, connectionHandle, ispec);
                 break;
           case 16:
                 result =  FindByCorrelatorService( ir, connectionHandle, ispec);
                 break;
           case 17:
                 result =  FindByCorrelatorService444Update( ir, connectionHandle, ispec);
                 break;
           case 18:
                 result =  FindByCorrelatorServiceForUpdateWithRR( ir, connectionHandle, ispec);
                 break;
           case 19:
                 result =  FindByCorrelatorServiceForUpdateWithRS( ir, connectionHandle, ispec);
                 break;
           case 20:
                 result =  FindByPrimaryKey( ir, connectionHandle, ispec);
                 break;
           case 21:
                 result =  FindByPrimaryKey444Update( ir, connectionHandle, ispec);
                 break;
           case 22:
                 result =  FindByPrimaryKeyForUpdateWithRR( ir, connectionHandle, ispec);
                 break;
           case 23:
                 result =  FindByPrimaryKeyForUpdateWithRS( ir, connectionHandle, ispec);
                 break;
           case 24:
                 result =  FindByTransactionid( ir, connectionHandle, ispec);
                 break;
           case 25:
                 result =  FindByTransactionid444Update( ir, connectionHandle, ispec);
                 break;
           case 26:
                 result =  FindByTransactionidForUpdateWithRR( ir, connectionHandle, ispec);
                 break;
           case 27:
                 result =  FindByTransactionidForUpdateWithRS( ir, connectionHandle, ispec);
                 break;
           case 28:
                 result =  FindByCorrelator( ir, connectionHandle, ispec);
                 break;
           case 29:
                 result =  FindByCorrelator444Update( ir, connectionHandle, ispec);
                 break;
           case 30:
                 result =  FindByCorrelatorForUpdateWithRR( ir, connectionHandle, ispec);
                 break;
           case 31:
                 result =  FindByCorrelatorForUpdateWithRS( ir, connectionHandle, ispec);
                 break;
           case 32:
                 result =  FindUnExpiredData( ir, connectionHandle, ispec);
                 break;
           case 33:
                 result =  FindUnExpiredData444Update( ir, connectionHandle, ispec);
                 break;
           case 34:
                 result =  FindUnExpiredDataForUpdateWithRR( ir, connectionHandle, ispec);
                 break;
           case 35:
                 result =  FindUnExpiredDataForUpdateWithRS( ir, connectionHandle, ispec);
                 break;
           case 36:
                 result =  FindByNetworkAssignment( ir, connectionHandle, ispec);
                 break;
           case 37:
                 result =  FindByNetworkAssignment444Update( ir, connectionHandle, ispec);
                 break;
           case 38:
                 result =  FindByNetworkAssignmentForUpdateWithRR( ir, connectionHandle, ispec);
                 break;
           case 39:
                 result =  FindByNetworkAssignmentForUpdateWithRS( ir, connectionHandle, ispec);
                 break;
           // The existence checks return void, so result stays null, and a missing row surfaces
           // only as the exception they throw.
           case 40:
                 ReadReadChecking( ir, connectionHandle, ispec);
                 break;
           case 41:
                 ReadReadCheckingForUpdate( ir, connectionHandle, ispec);
                 break;
           // Partial updates. When the template yields no query, they return without touching the
           // database, and result is still null.
           case 42:
                 PartialStore( ir, connectionHandle, ispec);
                 break;
           case 43:
                 PartialStoreUsingOCC( ir, connectionHandle, ispec);
                 break;
      }
      // Null after every write and check; otherwise the record produced by the finder.
      return result;
    }
  /**
   * Runs the existence query for TRANSACTIONID at ir entry 0 and ASSIGNMENTID at ir entry 1. A
   * missing row ends in NoSuchEntityException.
   */
  public void ReadReadChecking(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;

        // Initialize the statement and bind any arguments
        try
        {
         // Binds TRANSACTIONID from entry 0 and ASSIGNMENTID from entry 1, so the check passes
         // only while the row still holds the ASSIGNMENTID the caller expects.
         ps = prepareStatement(connectionHandle, ReadReadQuery);

         String TransactionID = (String)  ir.get(0);

 
    
         if(TransactionID  != null)

            ps.setString(1, TransactionID);

         else

            ps.setNull(1, Types.VARCHAR);

 



         // Null is bound as a typed NULL before any unboxing. A null ASSIGNMENTID then matches no
         // row, and the check fails with NoSuchEntityException.
         Integer _AssignmentID = (Integer)  ir.get(1);

 
    
         if(_AssignmentID  != null)

            ps.setInt(2, _AssignmentID);

         else

            ps.setNull(2, Types.INTEGER);

 


            // The statement is returned in the finally block below.
            if (!executeQuery(connectionHandle, ps, ReadReadQuery).next())
                throw createResourceException(new NoSuchEntityException(), getClass());
            
        }
        catch (SQLException e)
        {
           // Wraps JDBC failures from preparing, binding or running the check. The
           // NoSuchEntityException thrown above is already a ResourceException and is not caught
           // here.
           throw createResourceException(e, getClass());
        }
        finally
        {
          try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
        }
    }
  /**
   * Same existence check as ReadReadChecking, but through the RS locking query, so a row it finds
   * also stays locked for update for the rest of the transaction. The record layout is the same:
   * TRANSACTIONID at entry 0, ASSIGNMENTID at entry 1.
   */
  public void ReadReadCheckingForUpdate(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;

        // Initialize the statement and bind any arguments
        try
        {
         // Uses the locking text ReadReadForUpdateQuery; the bindings below match ReadReadChecking
         // one for one.
         ps = prepareStatement(connectionHandle, ReadReadForUpdateQuery);

         String TransactionID = (String)  ir.get(0);

 
    
         if(TransactionID  != null)

            ps.setString(1, TransactionID);

         else

            ps.setNull(1, Types.VARCHAR);

 



         Integer _AssignmentID = (Integer)  ir.get(1);

 
    
         if(_AssignmentID  != null)

            ps.setInt(2, _AssignmentID);

         else

            ps.setNull(2, Types.INTEGER);

 


            // Only whether next() finds a first row matters; the constant the query selects is
            // never read. An empty result raises NoSuchEntityException.
            if (!executeQuery(connectionHandle, ps, ReadReadForUpdateQuery).next())
                throw createResourceException(new NoSuchEntityException(), getClass());
            
        }
        catch (SQLException e)
        {
           throw createResourceException(e, getClass());
        }
        finally
        {
          try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
        }
    }
  /**
   * Update templates for the partial stores. The field is null until the first PartialStore or
   * PartialStoreUsingOCC call loads it, then kept for the life of the instance. Both methods use
   * only the first template in the list.
   */
  private List updateTemplateList = null;
  /**
   * Fetches the template list from the partial-update query helper. The callers invoke it only
   * while updateTemplateList is still null.
   */
  private void initializeUpdateTemplates()
          throws ResourceException
   {
    updateTemplateList = SmsNotificationDataBeanPartialUpdateQueryHelper.getUpdateTemplates();
   }
  /**
   * Updates only the columns flagged in the spec's changed-field array, keyed by TRANSACTIONID
   * from record entry 0. The first template turns the flags into SQL, and the bindings below must
   * follow the template's column order, because the marker counter advances only for flagged
   * columns. A null query means there is nothing to write, and the method returns without
   * executing or raising anything.
   */
  public void PartialStore(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;

        try
        {
          // The flag array is read with the same indexes as the record, 1 for CREATETIME through
          // 11 for ATTRIBUTES. Flag 0 is never consulted, because the key is bound last in every
          // case.
          boolean[] changedFieldsIndexes = wsSpec.getChangedFieldsIndexes();
          // Loaded lazily on first use; later calls on this instance reuse the same list.
          if (updateTemplateList == null) 
          initializeUpdateTemplates();
          // nativeQuery receives the flags and returns the SQL text. Its marker count must equal
          // the number of flagged columns plus one for the key.
          String qry = ((RdbRuntimeUpdateTemplate)
                updateTemplateList.get(0)).nativeQuery(changedFieldsIndexes);
          // No statement is prepared when there is no query, so ps stays null and finally has
          // nothing to return.
          if(qry != null)
          {
            ps = prepareStatement(connectionHandle, qry);
            // Marker counter. It starts at 1 and rises by one for each flagged column, so a
            // value's marker depends on how many earlier columns changed. If only entries 2 and 7
            // are flagged, ExpireTime binds marker 1, SERVICE marker 2 and the key marker 3.
            int parms = 1;
                        // Each block below binds one flagged column at the current marker and then
                        // advances the counter. Unflagged columns are skipped entirely and keep
                        // their stored values.
                        if (changedFieldsIndexes[1])
            {
            java.sql.Timestamp CreateTime = (java.sql.Timestamp)  ir.get(1);

    
         if(CreateTime  != null)

            ps.setTimestamp(parms, CreateTime);

         else

            ps.setNull(parms, Types.TIMESTAMP);

 
            // The counter advances even when NULL was bound, because a NULL value still fills a
            // marker.
            parms++;
            }
                if (changedFieldsIndexes[2])
            {
            java.sql.Timestamp ExpireTime = (java.sql.Timestamp)  ir.get(2);

    
         if(ExpireTime  != null)

            ps.setTimestamp(parms, ExpireTime);

         else

            ps.setNull(parms, Types.TIMESTAMP);

 
            parms++;
            }
                if (changedFieldsIndexes[3])
            {
            String Destination = (String)  ir.get(3);

    
         if(Destination  != null)

            ps.setString(parms, Destination);

         else

            ps.setNull(parms, Types.VARCHAR);

 
            parms++;
            }
                if (changedFieldsIndexes[4])
            {
            String Criteria = (String)  ir.get(4);

    
         if(Criteria  != null)

            ps.setString(parms, Criteria);

         else

            ps.setNull(parms, Types.VARCHAR);

 
            parms++;
            }
                if (changedFieldsIndexes[5])
            {
            String Endpoint = (String)  ir.get(5);

    
         if(Endpoint  != null)

            ps.setString(parms, Endpoint);

         else

            ps.setNull(parms, Types.VARCHAR);

 
            parms++;
            }
                if (changedFieldsIndexes[6])
            {
            String Requester = (String)  ir.get(6);

    
         if(Requester  != null)

            ps.setString(parms, Requester);

         else

            ps.setNull(parms, Types.VARCHAR);

 
            parms++;
            }
                if (changedFieldsIndexes[7])
            {
            String Service = (String)  ir.get(7);

    
         if(Service  != null)

            ps.setString(parms, Service);

         else

            ps.setNull(parms, Types.VARCHAR);

 
            parms++;
            }
                if (changedFieldsIndexes[8])
            {
            String Correlator = (String)  ir.get(8);

    
         if(Correlator  != null)

            ps.setString(parms, Correlator);

         else

            ps.setNull(parms, Types.VARCHAR);

 
            parms++;
            }
                if (changedFieldsIndexes[9])
            {
            String ElementId = (String)  ir.get(9);

    
         if(ElementId  != null)

            ps.setString(parms, ElementId);

         else

            ps.setNull(parms, Types.VARCHAR);

 
            parms++;
            }
                // ASSIGNMENTID is the one integer column in the partial path too; it is checked
                // for null before being unboxed for setInt.
                if (changedFieldsIndexes[10])
            {
            Integer AssignmentID = (Integer)  ir.get(10);

    
         if(AssignmentID  != null)

            ps.setInt(parms, AssignmentID);

         else

            ps.setNull(parms, Types.INTEGER);

 
            parms++;
            }
                if (changedFieldsIndexes[11])
            {
            String Attributes = (String)  ir.get(11);

    
         if(Attributes  != null)

            ps.setString(parms, Attributes);

         else

            ps.setNull(parms, Types.VARCHAR);

 
            parms++;
            }
            // The key is bound after all flagged columns, as the WHERE marker. It is set without
            // the null branch that the other columns use.
            ps.setString(parms, (String)  ir.get(0));
            parms++;
            // Zero rows updated means no row has this key, which is raised as
            // NoSuchEntityException.
            if ( executeUpdate(connectionHandle, ps, qry) == 0 )
                throw createResourceException(new NoSuchEntityException(), getClass());
          }
        }
        catch (SQLException e)
        {
           throw createResourceException(e, getClass());
        }
        finally
        {
          try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
        }
    }
  /**
   * Partial update that also requires ASSIGNMENTID to still hold the value from the spec's old
   * record. The old value is passed to nativeOptimisticQuery along with the flags. Values are then
   * bound in the order flagged columns, key, old ASSIGNMENTID. A null query means no write and no
   * exception; zero rows updated raises NoSuchEntityException, covering both a missing key and a
   * changed ASSIGNMENTID.
   */
  public void PartialStoreUsingOCC(IndexedRecord ir, Object connectionHandle,
                              com.ibm.websphere.rsadapter.WSInteractionSpec wsSpec)
          throws ResourceException
   {

      PreparedStatement ps = null;

        try
        {
          boolean[] changedFieldsIndexes = wsSpec.getChangedFieldsIndexes();
          if (updateTemplateList == null) 
          initializeUpdateTemplates();
          // Same first template as PartialStore; the optimistic query text is requested from it
          // below.
          RdbRuntimeUpdateTemplate template = ((RdbRuntimeUpdateTemplate)
                  updateTemplateList.get(0));
          // The spec must carry the record as it was read. Only entry 10 of it, ASSIGNMENTID, is
          // used.
          IndexedRecord oldRec = wsSpec.getOldRecord();
          // One slot, because ASSIGNMENTID is the only original value handed over. The slot is
          // read again when binding the last marker, so the query and the bound value come from
          // the same object.
          Object[] origValues = new Object[1];
          origValues[0] = oldRec.get(10);
          

          // Both the changed-field flags and the original value go to the template. The query it
          // returns fixes how many markers the bindings below must fill.
          String qry = template.nativeOptimisticQuery(changedFieldsIndexes, origValues);
          if(qry != null)
          {
            ps = prepareStatement(connectionHandle, qry);
            // Same counter rule as PartialStore: one marker per flagged column, in column order,
            // starting at 1.
            int parms = 1;
                        if (changedFieldsIndexes[1])
            {
            java.sql.Timestamp CreateTime = (java.sql.Timestamp)  ir.get(1);

    
         if(CreateTime  != null)

            ps.setTimestamp(parms, CreateTime);

         else

            ps.setNull(parms, Types.TIMESTAMP);

 
            parms++;
            }
                if (changedFieldsIndexes[2])
            {
            java.sql.Timestamp ExpireTime = (java.sql.Timestamp)  ir.get(2);

    
         if(ExpireTime  != null)

            ps.setTimestamp(parms, ExpireTime);

         else

            ps.setNull(parms, Types.TIMESTAMP);

 
            parms++;
            }
                if (changedFieldsIndexes[3])
            {
            String Destination = (String)  ir.get(3);

    
         if(Destination  != null)

            ps.setString(parms, Destination);

         else

            ps.setNull(parms, Types.VARCHAR);

 
            parms++;
            }
                if (changedFieldsIndexes[4])
            {
            String Criteria = (String)  ir.get(4);

    
         if(Criteria  != null)

            ps.setString(parms, Criteria);

         else

            ps.setNull(parms, Types.VARCHAR);

 
            parms++;
            }
                if (changedFieldsIndexes[5])
            {
            String Endpoint = (String)  ir.get(5);

    
         if(Endpoint  != null)

            ps.setString(parms, Endpoint);

         else

            ps.setNull(parms, Types.VARCHAR);

 
            parms++;
            }
                if (changedFieldsIndexes[6])
            {
            String Requester = (String)  ir.get(6);

    
         if(Requester  != null)

            ps.setString(parms, Requester);

         else

            ps.setNull(parms, Types.VARCHAR);

 
            parms++;
            }
                if (changedFieldsIndexes[7])
            {
            String Service = (String)  ir.get(7);

    
         if(Service  != null)

            ps.setString(parms, Service);

         else

            ps.setNull(parms, Types.VARCHAR);

 
            parms++;
            }
                if (changedFieldsIndexes[8])
            {
            String Correlator = (String)  ir.get(8);

    
         if(Correlator  != null)

            ps.setString(parms, Correlator);

         else

            ps.setNull(parms, Types.VARCHAR);

 
            parms++;
            }
                if (changedFieldsIndexes[9])
            {
            String ElementId = (String)  ir.get(9);

    
         if(ElementId  != null)

            ps.setString(parms, ElementId);

         else

            ps.setNull(parms, Types.VARCHAR);

 
            parms++;
            }
                if (changedFieldsIndexes[10])
            {
            Integer AssignmentID = (Integer)  ir.get(10);

    
         if(AssignmentID  != null)

            ps.setInt(parms, AssignmentID);

         else

            ps.setNull(parms, Types.INTEGER);

 
            parms++;
            }
                if (changedFieldsIndexes[11])
            {
            String Attributes = (String)  ir.get(11);

    
         if(Attributes  != null)

            ps.setString(parms, Attributes);

         else

            ps.setNull(parms, Types.VARCHAR);

 
            parms++;
            }
            // The key binds right after the flagged columns. For example, with only ATTRIBUTES
            // flagged, ATTRIBUTES is marker 1, the key marker 2 and the old ASSIGNMENTID marker 3.
            ps.setString(parms, (String)  ir.get(0));
            parms++;
            
       
       // Taken from origValues, the same array passed to nativeOptimisticQuery, so the bound value
       // is the one the query was built with.
       Integer AssignmentID_old = (Integer)  origValues[0];

 
    
         // A non-null old value takes the next marker. When it is null nothing is bound here, and
         // the statement runs with only the flagged columns and the key bound. The query built for
         // a null original value must therefore have that many markers.
         if(AssignmentID_old != null)
         {

            ps.setInt(parms, AssignmentID_old);
            parms++;
         }
            // Zero rows means either the key is gone or ASSIGNMENTID changed after it was read;
            // the two cases are not told apart.
            if ( executeUpdate(connectionHandle, ps, qry) == 0 )
                throw createResourceException(new NoSuchEntityException(), getClass());
          }
        }
        catch (SQLException e)
        {
           // JDBC failures are wrapped as in the other writes. A query that yields fewer or more
           // markers than were bound surfaces here as an SQLException from the driver.
           throw createResourceException(e, getClass());
        }
        finally
        {
          try
            {
                if (ps != null) returnPreparedStatement(connectionHandle, ps);
            }
            catch (SQLException ex)
            {
            }
        }
    }
}
