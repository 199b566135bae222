package stubs.host.cmp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.DuplicateKeyException;
import javax.ejb.ObjectNotFoundException;

import org.junit.jupiter.api.Test;

import com.ibm.mds.wappush.mapp.WAPPushSendDataBean;
import com.ibm.mds.wappush.mapp.WAPPushSendDataKey;
import com.ibm.mds.wappush.mapp.WAPPushSendDataLocal;
import com.ibm.mds.wappush.mapp.WAPPushSendDataLocalHome;

class EntityContainerTest {

    private static WAPPushSendDataLocal create(WAPPushSendDataLocalHome home, String trx, String dest, long expire)
            throws Exception {
        Timestamp now = new Timestamp(System.currentTimeMillis());
        return home.create(trx, dest, 1, now, new Timestamp(expire), null, "el1", 7, "net1", null, 10, "req",
                "svc", "corr", 1, null);
    }

    @Test
    void entityLivesInItsRow() throws Exception {
        Db2DataSource ds = new Db2DataSource("entity");
        ds.runScript("sql/wappush.sql");
        WAPPushSendDataLocalHome home = (WAPPushSendDataLocalHome) EntityContainer.localHome(
                WAPPushSendDataLocalHome.class, WAPPushSendDataBean.class, "WAPPushSendData", ds);

        WAPPushSendDataLocal sent = create(home, "t1", "tel:1", 1000);
        create(home, "t1", "tel:2", 1000);
        assertThrows(DuplicateKeyException.class, () -> create(home, "t1", "tel:1", 0));

        WAPPushSendDataLocal found = home.findByPrimaryKey(new WAPPushSendDataKey("t1", 1, "tel:1"));
        assertTrue(found.isIdentical(sent));
        assertEquals("net1", found.getNetworkid());
        found.setDeliverystatus(3);
        assertEquals(3, sent.getDeliverystatus());

        // The deploy code's query: expired and still below status 3.
        Collection<?> expired = home.findExpiredData(new Timestamp(System.currentTimeMillis()));
        assertEquals(1, expired.size());
        assertEquals("tel:2", ((WAPPushSendDataLocal) expired.iterator().next()).getDestination());

        found.remove();
        assertThrows(ObjectNotFoundException.class, () -> home.findByPrimaryKey(new WAPPushSendDataKey("t1", 1, "tel:1")));
        assertEquals(1, home.findByTransaction("t1").size());
    }

    @Test
    void db2FormsReachH2() throws Exception {
        Db2DataSource ds = new Db2DataSource("forms");
        ds.runScript("sql/wappush.sql");
        WAPPushSendDataLocalHome home = (WAPPushSendDataLocalHome) EntityContainer.localHome(
                WAPPushSendDataLocalHome.class, WAPPushSendDataBean.class, "WAPPushSendData", ds);
        create(home, "old", "tel:1", 1000);
        create(home, "older", "tel:1", 500);
        create(home, "new", "tel:1", 5000);
        try (Connection c = ds.getConnection(); Statement s = c.createStatement()) {
            assertTrue(c.getMetaData().getDatabaseProductName().contains("DB2"));
            ResultSet rs = s.executeQuery("values nextval for wap_assignment_seq");
            rs.next();
            assertEquals(1, rs.getInt(1));
            int n = c.prepareStatement(" delete from ( SELECT * FROM WAPPushSendData  WHERE expiretime < '"
                    + new Timestamp(2000) + "' and deliverystatus < 3 order by expiretime ASC  FETCH FIRST 1  ROWS ONLY )")
                    .executeUpdate();
            assertEquals(1, n);
        }
        assertEquals(0, home.findByTransaction("older").size());
        assertEquals(1, home.findByTransaction("old").size());
    }
}
