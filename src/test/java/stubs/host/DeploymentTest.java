/*
 * Starts the host from host/deployment.conf and feeds its console three lines: an endpoint
 * operation, a malformed line and a jmx set. The expected output shows that each line is answered
 * in turn. It also shows that the bad line is reported as an error without stopping the console,
 * and that console returns once input ends.
 */
package stubs.host;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class DeploymentTest {

    @Test
    void theStartAnswersARequestAndAMalformedLineAndEndsAtEndOfInput() throws Exception {
        Host host = Host.start("host/deployment.conf");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            host.console(new ByteArrayInputStream(("TerminalStatus.getStatus tel:+15550100001\n"
                    + "garbage\n"
                    + "jmx set WebSphere:name=MmsMm7OptionalParametersMBean,* VASPID v1\n").getBytes(StandardCharsets.UTF_8)),
                    new PrintStream(out, true, "UTF-8"));
        } finally {
            // The host is stopped even when console throws.
            host.stop();
        }
        assertEquals("result = Reachable\n"
                + "error: java.lang.IllegalArgumentException: not <Endpoint>.<operation> nor a command: garbage\n"
                + "ok", out.toString("UTF-8").trim());
    }
}
