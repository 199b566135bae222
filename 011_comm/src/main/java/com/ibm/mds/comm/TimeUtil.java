/*
 * Converts a Parlay X TimeMetric, a count of units of a metric, to milliseconds by multiplying by
 * a fixed factor for each metric; getSeconds truncates that result.
 */
package com.ibm.mds.comm;

import com.ibm.soa.parlayx21.common.TimeMetric;
import com.ibm.soa.parlayx21.common.TimeMetrics;

/**
 * Converts a Parlay X TimeMetric (units of a metric) into milliseconds or seconds.
 */
public class TimeUtil {

    public static long getMilliseconds( TimeMetric timeMetric ) {
        // A null TimeMetric or a null metric means no time and gives 0 instead of an exception.
        if( null == timeMetric || null == timeMetric.getMetric() )
            return 0;
        long units = timeMetric.getUnits();
        TimeMetrics metric = timeMetric.getMetric();
        if( TimeMetrics.Millisecond.equals( metric ) )
            return units;
        if( TimeMetrics.Second.equals( metric ) )
            return units * 1000L;
        if( TimeMetrics.Minute.equals( metric ) )
            return units * 60000L;
        if( TimeMetrics.Hour.equals( metric ) )
            return units * 3600000L;
        if( TimeMetrics.Day.equals( metric ) )
            return units * 86400000L;
        if( TimeMetrics.Week.equals( metric ) )
            return units * 604800000L;
        // Any other metric value is rejected rather than converted.
        throw new IllegalArgumentException( "Unsupported time metric: " + metric );
    }

    public static long getSeconds( TimeMetric timeMetric ) {
        // Integer division truncates: 1500 ms gives 1 second, 999 ms gives 0.
        return getMilliseconds( timeMetric ) / 1000L;
    }
}
