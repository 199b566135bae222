// Stands in for the network's terminals: from the console, moves a terminal or changes its status at the Parlay gateway stand-in.
package stubs.parlay;

import stubs.host.Console;

/**
 * Console command "parlay": move <address> <latitude> <longitude>; setStatus <address>
 * REACHABLE|NOT_REACHABLE|BUSY. The address is the number without "tel:".
 */
public class ParlayCommand implements Console.Command {

    public String run(String[] a) {
        switch (a[0]) {
            case "move":
                ParlayGateway.move(a[1], Float.parseFloat(a[2]), Float.parseFloat(a[3]));
                return "moved " + a[1];
            case "setStatus":
                ParlayGateway.setStatus(a[1], a[2]);
                return a[1] + " is " + a[2];
            default:
                throw new IllegalArgumentException("parlay move <address> <latitude> <longitude> | setStatus <address> <status>");
        }
    }
}
