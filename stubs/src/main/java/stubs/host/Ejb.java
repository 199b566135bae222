// Stands in for the application server's EJB container: stateless session and message-driven beans of one class, their homes, context and timer service.
package stubs.host;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.Identity;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.ejb.NoSuchObjectLocalException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.ejb.Timer;
import javax.ejb.TimerHandle;
import javax.ejb.TimerService;
import javax.transaction.UserTransaction;
import javax.xml.rpc.handler.MessageContext;

public class Ejb implements TimerService {

    private static final Logger log = Logger.getLogger(Ejb.class.getName());
    static final ScheduledExecutorService clock = Executors.newScheduledThreadPool(2, r -> {
        Thread t = new Thread(r, "ejb-timer");
        t.setDaemon(true);
        return t;
    });
    private static final Map<Class<?>, Ejb> deployed = new ConcurrentHashMap<>();

    private final Class<?> beanClass;
    private final Set<BeanTimer> timers = ConcurrentHashMap.newKeySet();

    private Ejb(Class<?> beanClass) {
        this.beanClass = beanClass;
    }

    /** The container of a bean class: one for all its homes and instances. */
    public static Ejb of(Class<?> beanClass) {
        return deployed.computeIfAbsent(beanClass, Ejb::new);
    }

    /** A home: create(...) makes a bean, hands it its context, runs ejbCreate(...) and returns its remote or local interface. */
    public Object home(Class<?> homeInterface) {
        return Proxy.newProxyInstance(homeInterface.getClassLoader(), new Class<?>[] { homeInterface }, (home, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                return objectMethod(home, m, args);
            }
            // Unlike a container's home, this one answers only create methods; EJBHome calls such
            // as remove throw UnsupportedOperationException.
            if (!m.getName().startsWith("create")) {
                throw new UnsupportedOperationException(m.getName());
            }
            Object bean = instance();
            call(bean, beanClass.getMethod("ejbC" + m.getName().substring(1), m.getParameterTypes()), args);
            return business(bean, m.getReturnType(), home);
        });
    }

    private Object business(Object bean, Class<?> businessInterface, Object home) {
        return Proxy.newProxyInstance(businessInterface.getClassLoader(), new Class<?>[] { businessInterface }, (self, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                return objectMethod(self, m, args);
            }
            if (m.getDeclaringClass() == EJBObject.class || m.getDeclaringClass() == EJBLocalObject.class) {
                switch (m.getName()) {
                    case "remove": return call(bean, beanClass.getMethod("ejbRemove"), null);
                    // Identity is per proxy here, whereas the EJB spec makes all stateless session
                    // objects of one home identical.
                    case "isIdentical": return self == args[0];
                    case "getEJBHome": case "getEJBLocalHome": return home;
                    default: throw new UnsupportedOperationException(m.getName());
                }
            }
            return call(bean, beanClass.getMethod(m.getName(), m.getParameterTypes()), args);
        });
    }

    /** A new bean with its context; the caller runs its ejbCreate. */
    public Object instance() throws Exception {
        Object bean = beanClass.getDeclaredConstructor().newInstance();
        if (bean instanceof SessionBean) {
            ((SessionBean) bean).setSessionContext(new BeanContext());
        }
        if (bean instanceof MessageDrivenBean) {
            ((MessageDrivenBean) bean).setMessageDrivenContext(new BeanContext());
        }
        return bean;
    }

    /** A new bean that has run its ejbCreate(). */
    public Object created() throws Throwable {
        Object bean = instance();
        call(bean, beanClass.getMethod("ejbCreate"), null);
        return bean;
    }

    static Object call(Object target, Method m, Object[] args) throws Throwable {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static Object objectMethod(Object proxy, Method m, Object[] args) {
        switch (m.getName()) {
            case "equals": return proxy == args[0];
            case "hashCode": return System.identityHashCode(proxy);
            default: return proxy.getClass().getInterfaces()[0].getName() + "@" + System.identityHashCode(proxy);
        }
    }

    // TimerService: the timers of the bean class; each expiry runs ejbTimeout on a new bean.

    public Timer createTimer(long duration, Serializable info) {
        return new BeanTimer(duration, 0, info);
    }

    public Timer createTimer(long initialDuration, long intervalDuration, Serializable info) {
        return new BeanTimer(initialDuration, intervalDuration, info);
    }

    public Timer createTimer(Date expiration, Serializable info) {
        return new BeanTimer(expiration.getTime() - System.currentTimeMillis(), 0, info);
    }

    public Timer createTimer(Date initialExpiration, long intervalDuration, Serializable info) {
        return new BeanTimer(initialExpiration.getTime() - System.currentTimeMillis(), intervalDuration, info);
    }

    public Collection getTimers() {
        return new ArrayList<>(timers);
    }

    private class BeanTimer implements Timer {
        private final Serializable info;
        private final long interval;
        private final ScheduledFuture<?> future;

        BeanTimer(long delay, long interval, Serializable info) {
            this.info = info;
            this.interval = interval;
            timers.add(this);
            // A negative delay is clamped to zero, so the timer fires at once; the TimerService
            // spec throws IllegalArgumentException for a negative duration.
            delay = Math.max(delay, 0);
            synchronized (this) {
                future = interval > 0 ? clock.scheduleAtFixedRate(this::expire, delay, interval, TimeUnit.MILLISECONDS)
                        : clock.schedule(this::expire, delay, TimeUnit.MILLISECONDS);
            }
        }

        private void expire() {
            synchronized (this) {
                // the timer is set up
            }
            try {
                Object bean = created();
                call(bean, beanClass.getMethod("ejbTimeout", Timer.class), new Object[] { this });
            } catch (Throwable e) {
                log.log(Level.WARNING, beanClass.getName() + ".ejbTimeout", e);
            }
            if (interval == 0) {
                timers.remove(this);
            }
        }

        private void live() {
            if (!timers.contains(this)) {
                throw new NoSuchObjectLocalException("timer cancelled or expired");
            }
        }

        public void cancel() {
            live();
            timers.remove(this);
            future.cancel(false);
        }

        public long getTimeRemaining() {
            live();
            return future.getDelay(TimeUnit.MILLISECONDS);
        }

        public Date getNextTimeout() {
            return new Date(System.currentTimeMillis() + getTimeRemaining());
        }

        public Serializable getInfo() {
            live();
            return info;
        }

        public TimerHandle getHandle() {
            // A container's Timer returns a serializable handle; this one always throws.
            throw new UnsupportedOperationException("getHandle");
        }
    }

    /** The SessionContext or MessageDrivenContext of a bean. */
    private class BeanContext implements SessionContext, MessageDrivenContext {
        public TimerService getTimerService() { return Ejb.this; }
        public Object lookup(String name) {
            try {
                return new Naming().lookup(name);
            } catch (Exception e) {
                throw new IllegalArgumentException(name, e);
            }
        }
        /**
         * The caller is always named host and is in no role, unlike a container, which reports the
         * authenticated caller and its roles.
         */
        public Principal getCallerPrincipal() { return () -> "host"; }
        public boolean isCallerInRole(String role) { return false; }
        public boolean isCallerInRole(Identity role) { return false; }
        public Identity getCallerIdentity() { return null; }
        public Properties getEnvironment() { return new Properties(); }
        /**
         * The home, object and message context getters return null here rather than what a
         * container supplies for the bean.
         */
        public EJBHome getEJBHome() { return null; }
        public EJBLocalHome getEJBLocalHome() { return null; }
        public EJBObject getEJBObject() { return null; }
        public EJBLocalObject getEJBLocalObject() { return null; }
        public MessageContext getMessageContext() { return null; }
        public <T> T getBusinessObject(Class<T> businessInterface) { return null; }
        public Class getInvokedBusinessInterface() { return null; }
        public UserTransaction getUserTransaction() { throw new IllegalStateException("container-managed transactions"); }
        /**
         * Rollback marking is ignored and always reads false, unlike a container, which marks the
         * current transaction for rollback and reports that mark.
         */
        public void setRollbackOnly() { }
        public boolean getRollbackOnly() { return false; }
    }
}
