// Stands in for the service framework's ClusterAdminService: the admin service of the cluster, here the one server's.
package com.ibm.soa.common.mbean;

import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;

public class ClusterAdminService {

    public static AdminService getAdminService() {
        return AdminServiceFactory.getAdminService();
    }
}
