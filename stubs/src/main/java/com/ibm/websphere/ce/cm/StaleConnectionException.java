// Stands in for the application server's exception for a database connection that went stale.
package com.ibm.websphere.ce.cm;

import java.sql.SQLException;

public class StaleConnectionException extends SQLException {
    public StaleConnectionException(String reason) {
        super(reason);
    }
}
