// Stands in for the DB2 database: H2 in DB2 mode, in memory, behind a JDBC wrapper that names itself DB2.
package stubs.host.cmp;

import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;

public class Db2DataSource implements DataSource {

    private final JdbcDataSource h2 = new JdbcDataSource();

    private static final Set<String> SQL_METHODS = Set.of("prepareStatement", "prepareCall", "nativeSQL",
            "execute", "executeQuery", "executeUpdate", "executeLargeUpdate", "addBatch");
    private static final Pattern NEXTVAL = Pattern.compile("\\s*values\\s+nextval\\s+for\\s+(\\w+)\\s*",
            Pattern.CASE_INSENSITIVE);
    private static final Pattern DELETE_SELECT = Pattern.compile(
            "\\s*delete\\s+from\\s*\\(\\s*select\\s+\\*\\s+from\\s+(\\w+)\\s+(.*)\\)\\s*",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    /** The same name gives the same database, as long as the JVM runs. */
    public Db2DataSource(String name) {
        h2.setURL("jdbc:h2:mem:" + name + ";MODE=DB2;DB_CLOSE_DELAY=-1");
        h2.setUser("sa");
    }

    /** Runs a schema file from the class path. */
    public void runScript(String classpathResource) throws SQLException {
        String res = classpathResource.startsWith("/") ? classpathResource.substring(1) : classpathResource;
        try (Connection c = h2.getConnection();
             InputStreamReader in = new InputStreamReader(
                     Db2DataSource.class.getClassLoader().getResourceAsStream(res), StandardCharsets.UTF_8)) {
            RunScript.execute(c, in);
        } catch (java.io.IOException | NullPointerException e) {
            throw new SQLException("cannot read " + classpathResource, e);
        }
    }

    public Connection getConnection() throws SQLException {
        return (Connection) wrap(h2.getConnection(), Connection.class);
    }

    public Connection getConnection(String user, String password) throws SQLException {
        return (Connection) wrap(h2.getConnection(user, password), Connection.class);
    }

    public PrintWriter getLogWriter() {
        return h2.getLogWriter();
    }

    public void setLogWriter(PrintWriter out) {
        h2.setLogWriter(out);
    }

    public void setLoginTimeout(int seconds) {
        h2.setLoginTimeout(seconds);
    }

    public int getLoginTimeout() {
        return h2.getLoginTimeout();
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        return h2.getParentLogger();
    }

    public <T> T unwrap(Class<T> iface) throws SQLException {
        return h2.unwrap(iface);
    }

    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        return h2.isWrapperFor(iface);
    }

    /** The two DB2 forms H2 lacks, in H2's words; any other SQL is passed on as it is. */
    static String toH2(String sql) {
        Matcher m = NEXTVAL.matcher(sql);
        if (m.matches())
            return "VALUES NEXT VALUE FOR " + m.group(1);
        m = DELETE_SELECT.matcher(sql);
        if (m.matches())
            return "DELETE FROM " + m.group(1) + " WHERE _ROWID_ IN (SELECT _ROWID_ FROM " + m.group(1) + " "
                    + m.group(2) + ")";
        return sql;
    }

    private static Object wrap(Object target, Class<?> type) {
        return Proxy.newProxyInstance(Db2DataSource.class.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
            // Only the product name is changed: the driver name, version and SQL dialect behind it
            // stay H2's, so code that branches on this name takes its DB2 path against H2.
            if (m.getName().equals("getDatabaseProductName"))
                return "DB2";
            if (a != null && a.length > 0 && a[0] instanceof String && SQL_METHODS.contains(m.getName()))
                a[0] = toH2((String) a[0]);
            Object r;
            try {
                r = m.invoke(target, a);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A Connection reached back through a Statement's or the metadata's getConnection
            // comes out unwrapped, so its metadata reports H2 and its SQL is not rewritten, unlike
            // a real DB2 driver, whose objects all report DB2.
            if (r instanceof DatabaseMetaData || r instanceof Statement)
                return wrap(r, m.getReturnType());
            return r;
        });
    }
}
