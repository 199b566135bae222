/*
 * Implements a JMX DynamicMBean whose attributes are String settings that subclasses declare as
 * rows passed to readSettings. Each row is kept by name, and its default is copied into both
 * DEFAULTS and the current values. setAttribute checks the value against the row's type before
 * storing it, and getMBeanInfo lists the attributes in declaration order, using each row's last
 * element as the description. The constructor registers the bean before the subclass body runs, so
 * attributes exist only once the subclass has called readSettings.
 */
package com.ibm.mds.comm.mbean;

import com.ibm.mds.comm.UtilityObject;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.ObjectName;

/**
 * Settings MBean. readSettings() takes rows {name, default, type, choices..., help}, where type is
 * STRING, INT_STRING (an integer) or TRANSCHOICE (one of the choices). Every setting is a String
 * attribute that starts at its default. The bean registers itself on the platform MBeanServer as
 * com.ibm.mds:type=AbstractMBean,name=&lt;key base&gt;.
 */
public abstract class AbstractMBean extends UtilityObject implements DynamicMBean {

    /** Default of each setting, by name. */
    protected final Map DEFAULTS = new HashMap();

    /**
     * Current value of each setting by name; read and written in the synchronized accessors.
     */
    private final Map values = new HashMap();
    /**
     * The whole settings row for each name, used for type checks, choices and the description.
     */
    private final Map rows = new HashMap();
    /**
     * Setting names in the order first declared; a name declared twice appears once, so
     * getMBeanInfo shows no duplicates.
     */
    private final ArrayList names = new ArrayList();

    public AbstractMBean() {
        this( null );
    }

    public AbstractMBean( String keyBase ) {
        super();
        try {
            // A null key base falls back to the class's simple name, so an unnamed subclass
            // registers under its own class name.
            ObjectName on = new ObjectName( "com.ibm.mds:type=AbstractMBean,name="
                                            + (null == keyBase ? getClass().getSimpleName() : keyBase) );
            // Registration is skipped when the name is already taken, so a second instance with
            // the same key base stays unregistered instead of failing.
            if( !ManagementFactory.getPlatformMBeanServer().isRegistered( on ) )
                ManagementFactory.getPlatformMBeanServer().registerMBean( this, on );
        }
        catch( Exception e ) {
            // Registration failures, such as a malformed object name, are only logged; the object
            // still holds and checks its settings.
            warning( "<init>", "Cannot register MBean " + keyBase + ": " + e );
        }
    }

    protected abstract String getKeyBase();

    protected abstract String getServiceName();

    protected abstract String getHelpBundleLocation( String name, Locale locale );

    protected void readSettings( String[][] settings ) {
        for( int x = 0; x < settings.length; x++ ) {
            String name = settings[x][0];
            // Reading a name again replaces its row and resets both default and value, without
            // adding the name to names twice.
            if( !rows.containsKey( name ) )
                names.add( name );
            rows.put( name, settings[x] );
            DEFAULTS.put( name, settings[x][1] );
            values.put( name, settings[x][1] );
        }
    }

    public synchronized Object getAttribute( String name ) throws AttributeNotFoundException {
        if( !rows.containsKey( name ) )
            throw new AttributeNotFoundException( name );
        return values.get( name );
    }

    public synchronized void setAttribute( Attribute attribute )
        throws AttributeNotFoundException, InvalidAttributeValueException {
        String name = attribute.getName();
        String[] row = (String[]) rows.get( name );
        if( null == row )
            throw new AttributeNotFoundException( name );
        // Values are stored as strings; a null stays null, which INT_STRING rejects because
        // Integer.parseInt(null) throws NumberFormatException.
        String value = null == attribute.getValue() ? null : attribute.getValue().toString();
        if( "INT_STRING".equals( row[2] ) ) {
            try {
                Integer.parseInt( value );
            }
            catch( NumberFormatException e ) {
                throw new InvalidAttributeValueException( name + " must be an integer: " + value );
            }
        }
        else if( "TRANSCHOICE".equals( row[2] ) ) {
            boolean found = false;
            // Choices sit between index 3 and the last element, which is the help text; for the
            // row {name, default, TRANSCHOICE, a, b, help} only a and b are accepted, and a null
            // value matches none.
            for( int x = 3; x < row.length - 1; x++ )
                found |= row[x].equals( value );
            if( !found )
                throw new InvalidAttributeValueException( name + " cannot be " + value );
        }
        values.put( name, value );
    }

    public AttributeList getAttributes( String[] attributes ) {
        AttributeList list = new AttributeList();
        for( int x = 0; x < attributes.length; x++ ) {
            try {
                // A name without a setting is left out of the result instead of failing the whole
                // call.
                list.add( new Attribute( attributes[x], getAttribute( attributes[x] ) ) );
            }
            catch( AttributeNotFoundException e ) {
                // left out
            }
        }
        return list;
    }

    public AttributeList setAttributes( AttributeList attributes ) {
        AttributeList list = new AttributeList();
        for( Iterator i = attributes.iterator(); i.hasNext(); ) {
            Attribute a = (Attribute) i.next();
            try {
                setAttribute( a );
                // Only attributes that were actually set go into the returned list; rejected ones
                // are logged and dropped.
                list.add( a );
            }
            catch( Exception e ) {
                warning( "setAttributes", "Cannot set " + a.getName() + ": " + e.getMessage() );
            }
        }
        return list;
    }

    public Object invoke( String actionName, Object[] params, String[] signature ) {
        throw new UnsupportedOperationException( actionName );
    }

    public synchronized MBeanInfo getMBeanInfo() {
        MBeanAttributeInfo[] info = new MBeanAttributeInfo[names.size()];
        for( int x = 0; x < info.length; x++ ) {
            String[] row = (String[]) rows.get( names.get( x ) );
            // Every attribute is reported as a readable and writable String that is not an
            // is-getter, with the row's last element as its description.
            info[x] = new MBeanAttributeInfo( row[0], String.class.getName(), row[row.length - 1], true, true, false );
        }
        // No operations are listed, in line with invoke, which rejects every action.
        return new MBeanInfo( getClass().getName(), getServiceName(), info, null,
                              new MBeanOperationInfo[0], null );
    }
}
