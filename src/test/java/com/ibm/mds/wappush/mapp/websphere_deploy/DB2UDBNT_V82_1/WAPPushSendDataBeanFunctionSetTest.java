/*
 * Exercises the generated function set for the WAP push send-data bean against a DB2 data source
 * built from sql/wappush.sql. Each call goes through run, which puts the function name on an
 * interaction spec and packs the values into a WSRecord in slot order. It then hands both to
 * execute with the connection and reads the result as a List of RawBeanData rows.
 */
package com.ibm.mds.wappush.mapp.websphere_deploy.DB2UDBNT_V82_1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import javax.ejb.NoSuchEntityException;
import javax.resource.ResourceException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.ibm.mds.wappush.mapp.WAPPushSendDataKey;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRecord;

import stubs.host.cmp.Db2DataSource;

class WAPPushSendDataBeanFunctionSetTest {

    private final WAPPushSendDataBeanFunctionSet_7aeae3d8 functionSet = new WAPPushSendDataBeanFunctionSet_7aeae3d8();
    private Connection connection;

    @BeforeEach
    void schema() throws Exception {
        // The nanoTime suffix gives each test its own data source name, so rows created in one
        // test are not seen by the next.
        Db2DataSource ds = new Db2DataSource("functionset" + System.nanoTime());
        ds.runScript("sql/wappush.sql");
        connection = ds.getConnection();
    }

    private List run(String function, WSInteractionSpecImpl spec, Object... values) throws ResourceException {
        spec.setFunctionName(function);
        WSRecord input = new WSRecord();
        input.addAll(Arrays.asList(values));
        return (List) functionSet.execute(spec, input, connection);
    }

    /**
     * A new spec per call keeps changed-field flags set on one spec away from other calls.
     */
    private List run(String function, Object... values) throws ResourceException {
        return run(function, new WSInteractionSpecImpl(), values);
    }

    /** A record in the injector's slot order: key slots 0, 1 and 8. */
    private void create(String trx, String destination, int status) throws ResourceException {
        Timestamp now = new Timestamp(System.currentTimeMillis());
        // There are sixteen slots: transaction id, the number 1 and destination form the key
        // (slots 0, 1, 8), status sits in slot 12 and the network id in slot 14.
        run("Create", trx, 1, now, null, null, 7, null, 10, destination, "req", "svc", "corr", status, null, "net1", "el1");
    }

    @Test
    void findTransactionStatusReturnsTheRowsStored() throws Exception {
        create("T1", "tel:2", 3);
        create("T1", "tel:1", 1);
        create("T2", "tel:1", 1);

        List rows = run("FindTransactionStatus", "T1");

        assertEquals(2, rows.size());
        WAPPushSendDataBeanExtractor_7aeae3d8 extractor = new WAPPushSendDataBeanExtractor_7aeae3d8();
        // tel:1 is expected first although tel:2 was created first, so the test relies on the
        // finder's row order, not insertion order.
        WAPPushSendDataBeanCacheEntryImpl_7aeae3d8 first =
                (WAPPushSendDataBeanCacheEntryImpl_7aeae3d8) extractor.extractData((RawBeanData) rows.get(0));
        assertEquals("tel:1", first.getDestination());
        assertEquals(1, first.getDeliverystatus());
        assertEquals("net1", first.getNetworkid());
        WAPPushSendDataKey key = (WAPPushSendDataKey) extractor.extractPrimaryKey((RawBeanData) rows.get(1));
        assertEquals("T1", key.transactionid);
        assertEquals("tel:2", key.destination);
    }

    @Test
    void partialStoreUpdatesOnlyTheChangedFields() throws Exception {
        create("T1", "tel:1", 1);
        boolean[] changed = new boolean[16];
        changed[12] = true;
        WSInteractionSpecImpl spec = new WSInteractionSpecImpl();
        spec.setChangedFieldsIndexes(changed);

        run("PartialStore", spec, "T1", 1, null, null, null, 0, null, 0, "tel:1", null, null, null, 4, null, null, null);

        RawBeanData row = (RawBeanData) run("FindByPrimaryKey", "T1", 1, "tel:1").get(0);
        // RawBeanData columns run one past the record slots, so slot 12 reads as column 13, "req"
        // from slot 9 as column 10 and 7 from slot 5 as column 6. Those last two keep their
        // created values although the PartialStore record held null and 0 there.
        assertEquals(4, row.getInt(13));
        assertEquals("req", row.getString(10));
        assertEquals(7, row.getInt(6));
    }

    @Test
    void removingAMissingRowIsNoSuchEntity() {
        ResourceException e = assertThrows(ResourceException.class, () -> run("Remove", "T9", 1, null, null, null,
                null, null, null, "tel:9", null, null, null, null, null, null, null));
        // A missing row comes back as a ResourceException whose cause is NoSuchEntityException.
        assertInstanceOf(NoSuchEntityException.class, e.getCause());
    }

}
