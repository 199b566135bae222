// Stands in for the EJB container's holder of one bean instance.
package com.ibm.ejs.container;

public class BeanO {
    private final Object bean;

    public BeanO(Object bean) {
        this.bean = bean;
    }

    public Object getEnterpriseBean() {
        return bean;
    }
}
