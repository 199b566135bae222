// Stands in for the EJB container's holder of one entity bean instance.
package com.ibm.ejs.container;

public class EntityBeanO extends BeanO {
    public EntityBeanO(Object bean) {
        super(bean);
    }
}
