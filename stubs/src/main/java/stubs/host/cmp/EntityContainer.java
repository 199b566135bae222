// Stands in for the application server's CMP entity container: each entity's state is a row of its table.
package stubs.host.cmp;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.JarURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchObjectLocalException;
import javax.ejb.ObjectNotFoundException;
import javax.sql.DataSource;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.description.modifier.Visibility;
import net.bytebuddy.dynamic.loading.ClassLoadingStrategy;
import net.bytebuddy.implementation.InvocationHandlerAdapter;
import net.bytebuddy.matcher.ElementMatchers;

/**
 * Local homes of CMP entity beans. create runs ejbCreate/ejbPostCreate on a bean whose abstract
 * accessors are backed by the row and inserts it; setters update the row; remove deletes it;
 * findByPrimaryKey selects by key; another finder runs the query of that name in the entity's
 * deploy code (function set field findXxxQuery_0) where there is one, else the one of that name in
 * sql/<Entity>.properties, else a select built from the finder name (findByAAndB: where A = ? and
 * B = ?, findAll...: every row); other home methods run ejbHome... on a bean. Column names are the CMP field names, matched to the table's columns
 * ignoring case and underscores; the key columns are the table's primary key.
 */
public final class EntityContainer {

    private EntityContainer() {
    }

    public static Object localHome(Class<?> localHomeInterface, Class<?> beanClass, String table, DataSource ds) {
        Home home = new Home(localHomeInterface, beanClass, table.toUpperCase(), ds);
        home.proxy = Proxy.newProxyInstance(localHomeInterface.getClassLoader(),
                new Class<?>[] { localHomeInterface }, home);
        return home.proxy;
    }

    static Object call(Method m, Object target, Object[] args) throws Exception {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Exception)
                throw (Exception) e.getCause();
            throw (Error) e.getCause();
        }
    }

    private static boolean columnType(Class<?> c) {
        return c.isPrimitive() || c.getName().startsWith("java.lang.") || java.util.Date.class.isAssignableFrom(c)
                || c == byte[].class || c == java.math.BigDecimal.class;
    }

    /** A value of another type than a column's (a saved object) is stored serialized. */
    static Object toColumn(Object v) throws java.io.IOException {
        if (v == null || columnType(v.getClass()))
            return v;
        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
        try (java.io.ObjectOutputStream o = new java.io.ObjectOutputStream(b)) {
            o.writeObject(v);
        }
        return b.toByteArray();
    }

    static Object fromColumn(ResultSet rs, String col, Class<?> type) throws Exception {
        Class<?> wrapperType = type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0).getClass() : type;
        if (!columnType(type)) {
            byte[] b = rs.getBytes(col);
            if (b == null)
                return null;
            try (java.io.ObjectInputStream o = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(b))) {
                return o.readObject();
            }
        }
        Object v = rs.getObject(col, wrapperType);
        return v == null && type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0) : v;
    }

    private static String cap(String s) {
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private static String norm(String name) {
        return name.replace("_", "").toUpperCase();
    }

    static final class Home implements InvocationHandler {
        final Class<?> homeIf, beanClass, localIf, keyClass;
        final String table;
        final DataSource ds;
        final Class<?> beanImpl;
        final Field entityField;
        /** CMP field name -> type, and -> column */
        final Map<String, Class<?>> types = new LinkedHashMap<>();
        final Map<String, String> columns = new LinkedHashMap<>();
        final List<String> keyFields = new ArrayList<>();
        /** finder name -> its query */
        final Map<String, String> queries = new java.util.concurrent.ConcurrentHashMap<>();
        Object proxy;

        Home(Class<?> homeIf, Class<?> beanClass, String table, DataSource ds) {
            this.homeIf = homeIf;
            this.beanClass = beanClass;
            this.table = table;
            this.ds = ds;
            Method findByPrimaryKey = method(homeIf, "findByPrimaryKey");
            localIf = findByPrimaryKey.getReturnType();
            keyClass = findByPrimaryKey.getParameterTypes()[0];
            for (Method m : beanClass.getMethods())
                if (Modifier.isAbstract(m.getModifiers()) && m.getName().startsWith("get") && m.getParameterCount() == 0)
                    types.put(Character.toLowerCase(m.getName().charAt(3)) + m.getName().substring(4), m.getReturnType());
            try (Connection c = ds.getConnection()) {
                Map<String, String> cols = new LinkedHashMap<>();
                try (ResultSet rs = c.getMetaData().getColumns(null, null, table, null)) {
                    while (rs.next())
                        cols.put(norm(rs.getString("COLUMN_NAME")), rs.getString("COLUMN_NAME"));
                }
                for (String f : types.keySet()) {
                    if (!cols.containsKey(norm(f)))
                        throw new IllegalStateException("table " + table + " has no column for " + f);
                    columns.put(f, cols.get(norm(f)));
                }
                try (ResultSet rs = c.getMetaData().getPrimaryKeys(null, null, table)) {
                    Map<Integer, String> pk = new java.util.TreeMap<>();
                    while (rs.next())
                        pk.put(rs.getInt("KEY_SEQ"), rs.getString("COLUMN_NAME"));
                    for (String col : pk.values())
                        for (String f : columns.keySet())
                            if (columns.get(f).equals(col))
                                keyFields.add(f);
                }
            } catch (SQLException e) {
                throw new IllegalStateException("table " + table, e);
            }
            if (keyFields.isEmpty())
                throw new IllegalStateException("table " + table + " has no primary key");
            try {
                beanImpl = new ByteBuddy().subclass(beanClass)
                        .defineField("entity$", Object.class, Visibility.PUBLIC)
                        .method(ElementMatchers.isAbstract()).intercept(InvocationHandlerAdapter.of(Home::access))
                        .make().load(beanClass.getClassLoader(), ClassLoadingStrategy.Default.WRAPPER).getLoaded();
                entityField = beanImpl.getField("entity$");
            } catch (NoSuchFieldException e) {
                throw new IllegalStateException(e);
            }
        }

        static Method method(Class<?> c, String name) {
            for (Method m : c.getMethods())
                if (m.getName().equals(name))
                    return m;
            throw new IllegalStateException(c.getName() + " has no " + name);
        }

        /** The abstract CMP accessors of every bean instance. */
        static Object access(Object bean, Method m, Object[] args) throws Exception {
            Entity e = (Entity) bean.getClass().getField("entity$").get(bean);
            String n = m.getName();
            String f = Character.toLowerCase(n.charAt(3)) + n.substring(4);
            if (n.startsWith("get") && m.getParameterCount() == 0)
                return e.values.get(f);
            if (n.startsWith("set") && m.getParameterCount() == 1) {
                e.set(f, args[0]);
                return null;
            }
            // Abstract methods other than CMP getters and setters, such as ejbSelect methods,
            // throw here, where a container implements them as queries.
            throw new UnsupportedOperationException(n);
        }

        public Object invoke(Object p, Method m, Object[] args) throws Throwable {
            String n = m.getName();
            if (m.getDeclaringClass() == Object.class)
                return n.equals("equals") ? p == args[0] : n.equals("hashCode") ? System.identityHashCode(p)
                        : homeIf.getName() + "(" + table + ")";
            if (n.startsWith("create")) {
                Entity e = new Entity(this);
                Method ejbCreate = beanClass.getMethod("ejb" + cap(n), m.getParameterTypes());
                Object key = call(ejbCreate, e.bean, args);
                e.key = key != null ? key : e.keyOfValues();
                e.insert();
                call(beanClass.getMethod("ejbPost" + cap(n), m.getParameterTypes()), e.bean, args);
                return e.local;
            }
            if (n.equals("findByPrimaryKey"))
                return byKey(args[0]).local;
            if (n.startsWith("find")) {
                Object[] params = args == null ? new Object[0] : args;
                String sql = queries.computeIfAbsent(n, f -> {
                    String q = deployQuery(f);
                    return q != null ? q : plainQuery(f, params.length);
                });
                List<Entity> l = select(sql, params);
                if (Collection.class.isAssignableFrom(m.getReturnType())) {
                    List<Object> locals = new ArrayList<>();
                    for (Entity e : l)
                        locals.add(e.local);
                    return locals;
                }
                if (l.isEmpty())
                    throw new ObjectNotFoundException(n + " found nothing in " + table);
                if (l.size() > 1)
                    throw new FinderException(n + " found " + l.size() + " rows in " + table);
                return l.get(0).local;
            }
            if (n.equals("remove")) {
                byKey(args[0]).remove();
                return null;
            }
            // A home method runs on a new bean that has a context but no key, so getPrimaryKey
            // gives null here, where a container throws IllegalStateException for an instance
            // without an identity.
            Entity e = new Entity(this);
            return call(beanClass.getMethod("ejbHome" + cap(n), m.getParameterTypes()), e.bean, args);
        }

        Entity byKey(Object key) throws Exception {
            List<Entity> l = select(
                    "SELECT * FROM " + table + " WHERE " + String.join(" = ? AND ", keyColumns()) + " = ?",
                    keyValues(key));
            if (l.isEmpty())
                throw new ObjectNotFoundException(table + " " + key);
            return l.get(0);
        }

        List<String> keyColumns() {
            List<String> l = new ArrayList<>();
            for (String f : keyFields)
                l.add(columns.get(f));
            return l;
        }

        Object[] keyValues(Object key) throws Exception {
            if (keyClass.getName().startsWith("java."))
                return new Object[] { key };
            Object[] v = new Object[keyFields.size()];
            for (int i = 0; i < v.length; i++)
                v[i] = keyClass.getField(keyFields.get(i)).get(key);
            return v;
        }

        /** The finder's query in the deploy code: a field findXxxQuery_0 of the bean's function set. */
        String deployQuery(String finder) {
            String pkg = beanClass.getPackage().getName().replace('.', '/') + "/websphere_deploy/";
            String prefix = beanClass.getSimpleName() + "FunctionSet_";
            List<String> classes = new ArrayList<>();
            try {
                for (URL u : Collections.list(beanClass.getClassLoader().getResources(pkg))) {
                    if (u.getProtocol().equals("file")) {
                        for (File db : new File(u.toURI()).listFiles(File::isDirectory))
                            for (String f : db.list())
                                if (f.startsWith(prefix) && f.endsWith(".class"))
                                    classes.add(pkg + db.getName() + "/" + f);
                    } else if (u.getProtocol().equals("jar")) {
                        for (JarEntry j : Collections.list(((JarURLConnection) u.openConnection()).getJarFile().entries()))
                            if (j.getName().startsWith(pkg) && j.getName().contains("/" + prefix)
                                    && j.getName().endsWith(".class"))
                                classes.add(j.getName());
                    }
                }
            } catch (Exception e) {
                return null;
            }
            // DB2UDBNT_V82_1 before the other databases' function sets
            classes.sort(java.util.Comparator.comparing(c -> !c.contains("/DB2")));
            for (String c : classes) {
                try {
                    Class<?> fs = Class.forName(c.substring(0, c.length() - 6).replace('/', '.'), false,
                            beanClass.getClassLoader());
                    Field q = fs.getDeclaredField(finder + "Query_0");
                    q.setAccessible(true);
                    return (String) q.get(null);
                } catch (ReflectiveOperationException | LinkageError e) {
                    // not in this function set
                }
            }
            return null;
        }

        /**
         * A finder's query where the deploy code has none: the one of that name in the resource
         * sql/<Entity>.properties, else one built from the name: findAll...: every row;
         * findByAB...: where A = ? and B = ?, a name part being a CMP field (whole, or the start
         * of one), parts joined or not by And.
         */
        String plainQuery(String finder, int params) {
            String sql = "SELECT * FROM " + table;
            String entity = beanClass.getSimpleName().replaceAll("Bean$", "");
            try (java.io.InputStream in = beanClass.getClassLoader().getResourceAsStream("sql/" + entity + ".properties")) {
                java.util.Properties p = new java.util.Properties();
                if (in != null)
                    p.load(in);
                if (p.getProperty(finder) != null)
                    return p.getProperty(finder);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            if (finder.startsWith("findAll"))
                return sql;
            List<String> words = new ArrayList<>(List.of(finder.replaceFirst("^findBy", "").split("(?=[A-Z])")));
            words.remove("And");
            List<String> where = new ArrayList<>();
            for (int i = 0; finder.startsWith("findBy") && i < words.size();) {
                String col = null;
                int j = words.size();
                while (col == null && j > i)
                    col = column(String.join("", words.subList(i, j--)), false);
                if (col == null)
                    col = column(words.get(j = i), true);
                if (col == null)
                    break;
                where.add(col + " = ?");
                i = j + 1;
            }
            if (where.isEmpty() || where.size() != params)
                throw new IllegalStateException(finder + ": no query for it in the deploy code of " + entity);
            return sql + " WHERE " + String.join(" AND ", where);
        }

        private String column(String word, boolean prefix) {
            for (String f : columns.keySet())
                if (prefix ? f.toLowerCase().startsWith(word.toLowerCase()) : f.equalsIgnoreCase(word))
                    return columns.get(f);
            return null;
        }

        List<Entity> select(String sql, Object[] params) throws Exception {
            List<Entity> l = new ArrayList<>();
            try (Connection c = ds.getConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
                for (int i = 0; i < params.length; i++)
                    ps.setObject(i + 1, params[i]);
                try (ResultSet rs = ps.executeQuery()) {
                    while (rs.next()) {
                        Entity e = new Entity(this);
                        boolean whole = e.read(rs);
                        e.key = e.keyOfValues();
                        e.stored = true;
                        e.bean.ejbActivate();
                        if (whole)
                            e.bean.ejbLoad();
                        else
                            e.load();
                        l.add(e);
                    }
                }
            } catch (SQLException e) {
                FinderException f = new FinderException(sql + ": " + e);
                f.initCause(e);
                throw f;
            }
            return l;
        }
    }

    /** One entity object: the row's values, its bean instance, its Local proxy and its context. */
    static final class Entity implements InvocationHandler {
        final Home home;
        final Map<String, Object> values = new LinkedHashMap<>();
        final EntityBean bean;
        final Object local;
        Object key;
        boolean stored;

        Entity(Home home) throws Exception {
            this.home = home;
            for (Map.Entry<String, Class<?>> t : home.types.entrySet())
                values.put(t.getKey(), t.getValue().isPrimitive() ? Array.get(Array.newInstance(t.getValue(), 1), 0) : null);
            bean = (EntityBean) home.beanImpl.getConstructor().newInstance();
            home.entityField.set(bean, this);
            local = Proxy.newProxyInstance(home.localIf.getClassLoader(), new Class<?>[] { home.localIf }, this);
            bean.setEntityContext((EntityContext) Proxy.newProxyInstance(EntityContext.class.getClassLoader(),
                    new Class<?>[] { EntityContext.class }, (p, m, a) -> {
                        switch (m.getName()) {
                        case "getEJBLocalObject": return local;
                        case "getPrimaryKey": return key;
                        case "getEJBLocalHome": return home.proxy;
                        // No transaction or security exists here: getRollbackOnly and
                        // isCallerInRole give false on every call, and setRollbackOnly falls to
                        // the default below, doing nothing and returning null, where a container
                        // marks the transaction for rollback.
                        case "getRollbackOnly": case "isCallerInRole": return false;
                        case "hashCode": return System.identityHashCode(p);
                        case "equals": return p == a[0];
                        // getCallerPrincipal and getEJBObject also come out null here, where a
                        // container gives the caller's principal and, for a bean with only local
                        // views, throws IllegalStateException from getEJBObject.
                        default: return null;
                        }
                    }));
        }

        Object keyOfValues() throws Exception {
            if (home.keyClass.getName().startsWith("java."))
                return values.get(home.keyFields.get(0));
            Object k = home.keyClass.getConstructor().newInstance();
            for (String f : home.keyFields)
                home.keyClass.getField(f).set(k, values.get(f));
            return k;
        }

        /** Reads the row's columns that the result holds; returns false when some are missing. */
        boolean read(ResultSet rs) throws Exception {
            java.util.Set<String> labels = new java.util.HashSet<>();
            for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
                labels.add(rs.getMetaData().getColumnLabel(i).toUpperCase());
            for (Map.Entry<String, Class<?>> t : home.types.entrySet()) {
                String col = home.columns.get(t.getKey());
                if (labels.contains(col.toUpperCase()))
                    values.put(t.getKey(), fromColumn(rs, col, t.getValue()));
            }
            return labels.containsAll(home.columns.values().stream().map(String::toUpperCase).toList());
        }

        void insert() throws Exception {
            List<String> cols = new ArrayList<>(home.columns.values());
            String sql = "INSERT INTO " + home.table + " (" + String.join(", ", cols) + ") VALUES ("
                    + String.join(", ", Collections.nCopies(cols.size(), "?")) + ")";
            try (Connection c = home.ds.getConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
                int i = 1;
                for (Object v : values.values())
                    ps.setObject(i++, toColumn(v));
                ps.executeUpdate();
                stored = true;
            } catch (SQLException e) {
                CreateException ce = "23505".equals(e.getSQLState())
                        ? new DuplicateKeyException(home.table + " " + e) : new CreateException(home.table + " " + e);
                ce.initCause(e);
                throw ce;
            }
        }

        /** Runs one statement with the key's values appended to the parameters; returns the row count. */
        int update(String sql, Object... params) {
            try (Connection c = home.ds.getConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
                int i = 1;
                for (Object v : params)
                    ps.setObject(i++, toColumn(v));
                for (Object v : home.keyValues(key))
                    ps.setObject(i++, v);
                return ps.executeUpdate();
            } catch (Exception e) {
                throw new EJBException(home.table + ": " + sql, e);
            }
        }

        String whereKey() {
            return " WHERE " + String.join(" = ? AND ", home.keyColumns()) + " = ?";
        }

        void set(String field, Object v) throws Exception {
            values.put(field, v);
            if (stored) {
                // Each setter writes its column at once on its own connection, where a container
                // would hold the change in the caller's transaction until commit; nothing here
                // undoes earlier writes if a later step of the same business method fails.
                if (update("UPDATE " + home.table + " SET " + home.columns.get(field) + " = ?" + whereKey(), v) == 0)
                    throw new NoSuchObjectLocalException(home.table + " " + key);
                key = keyOfValues();
            }
        }

        void load() throws Exception {
            try (Connection c = home.ds.getConnection();
                 PreparedStatement ps = c.prepareStatement("SELECT * FROM " + home.table + whereKey())) {
                int i = 1;
                for (Object v : home.keyValues(key))
                    ps.setObject(i++, v);
                try (ResultSet rs = ps.executeQuery()) {
                    if (!rs.next())
                        throw new NoSuchObjectLocalException(home.table + " " + key);
                    read(rs);
                }
            } catch (SQLException e) {
                throw new EJBException(home.table + " " + key, e);
            }
            bean.ejbLoad();
        }

        void remove() throws Exception {
            load();
            bean.ejbRemove();
            if (update("DELETE FROM " + home.table + whereKey()) == 0)
                throw new NoSuchObjectLocalException(home.table + " " + key);
            stored = false;
        }

        /** The Local object's calls. */
        public Object invoke(Object p, Method m, Object[] args) throws Throwable {
            switch (m.getName()) {
            case "getPrimaryKey": return key;
            case "getEJBLocalHome": return home.proxy;
            case "remove": remove(); return null;
            case "isIdentical":
            case "equals":
                return args[0] != null && Proxy.isProxyClass(args[0].getClass())
                        && Proxy.getInvocationHandler(args[0]) instanceof Entity o && o.home == home && o.key.equals(key);
            case "hashCode": return key.hashCode();
            case "toString": return home.table + " " + key;
            default:
            }
            // Every business call reloads the row and ends with ejbStore by itself, so successive
            // calls never share one transaction or cached state as they would inside a container
            // transaction.
            load();
            Object r = call(home.beanClass.getMethod(m.getName(), m.getParameterTypes()), bean, args);
            bean.ejbStore();
            return r;
        }
    }
}
