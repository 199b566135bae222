/*
 * Checks that MmsDataMonitorBean.ejbTimeout cancels a timer from an earlier cycle: the count is
 * incremented, a proxy timer returns that count followed by "0" as its info and null for
 * everything else, and every method called on it is recorded, which must include cancel.
 */
package com.ibm.mds.mms.mapp;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.mds.mms.mapp.mbean.MmsMappMBean;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.Timer;

import org.junit.jupiter.api.Test;

class MmsDataMonitorBeanTest {

    @Test
    void aTimerOfAnEarlierTimerCountStopsAtItsExpiry() {
        List<String> calls = new ArrayList<>();
        String count = MmsMappMBean.getInstance().incrementTimerCount();
        Timer timer = (Timer) Proxy.newProxyInstance(Timer.class.getClassLoader(), new Class<?>[] { Timer.class },
            (p, m, a) -> {
                calls.add(m.getName());
                return m.getName().equals("getInfo") ? count + "0" : null;
            });

        new MmsDataMonitorBean().ejbTimeout(timer);

        assertTrue(calls.contains("cancel"), calls.toString());
    }
}
