// Stands in for the application server's description of one persistence operation (function, kind, extractor).
package com.ibm.ws.ejbpersistence.beanextensions;

import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;

import java.util.HashMap;

public class EJBDataAccessSpec {
    private WSInteractionSpecImpl interactionSpec;
    private String specName;
    private String inputRecordName;
    private boolean optimistic;
    private int type;
    private int lockType;
    private String[] queryScope;
    private boolean readAccess;
    private boolean allowDuplicates;
    private boolean containsDuplicates;
    private boolean singleResult;
    private Object extractor;
    private final HashMap properties = new HashMap();

    public WSInteractionSpecImpl getInteractionSpec() { return interactionSpec; }
    public void setInteractionSpec(WSInteractionSpecImpl spec) { interactionSpec = spec; }
    public String getSpecName() { return specName; }
    public void setSpecName(String name) { specName = name; }
    public String getInputRecordName() { return inputRecordName; }
    public void setInputRecordName(String name) { inputRecordName = name; }
    public boolean isOptimistic() { return optimistic; }
    public void setOptimistic(boolean value) { optimistic = value; }
    public int getType() { return type; }
    public void setType(int value) { type = value; }
    public int getLockType() { return lockType; }
    public void setLockType(int value) { lockType = value; }
    public String[] getQueryScope() { return queryScope; }
    public void setQueryScope(String[] scope) { queryScope = scope; }
    public boolean isReadAccess() { return readAccess; }
    public void setReadAccess(boolean value) { readAccess = value; }
    public boolean isAllowDuplicates() { return allowDuplicates; }
    public void setAllowDuplicates(boolean value) { allowDuplicates = value; }
    public boolean isContainsDuplicates() { return containsDuplicates; }
    public void setContainsDuplicates(boolean value) { containsDuplicates = value; }
    public boolean isSingleResult() { return singleResult; }
    public void setSingleResult(boolean value) { singleResult = value; }
    public Object getExtractor() { return extractor; }
    public void setExtractor(Object value) { extractor = value; }
    public Object getProperty(String name) { return properties.get(name); }
    public void setProperty(String name, Object value) { properties.put(name, value); }
}
