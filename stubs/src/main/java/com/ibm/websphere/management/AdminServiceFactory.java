// Stands in for the application server's admin service factory: one AdminService over the platform MBeanServer.
package com.ibm.websphere.management;

public class AdminServiceFactory {

    private static final AdminService adminService = new AdminService();

    public static AdminService getAdminService() {
        return adminService;
    }
}
