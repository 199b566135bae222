// Stands in for the network's terminals: from the console, moves a terminal or changes its status at the Parlay gateway stand-in.
package stubs.parlay;

import stubs.host.Console;

/**
 * Console command "parlay": move <address> <latitude> <longitude>; setStatus <address>
 * REACHABLE|NOT_REACHABLE|BUSY. The address is the number without "tel:".
 */
public class ParlayCommand implements Console.Command {

    public String run(String[] args) {
        switch (args[0]) {
            case "move":
                ParlayGateway.move(args[1], Float.parseFloat(args[2]), Float.parseFloat(args[3]));
                return "moved " + args[1];
            case "setStatus":
                ParlayGateway.setStatus(args[1], args[2]);
                return args[1] + " is " + args[2];
            default:
                throw new IllegalArgumentException("parlay move <address> <latitude> <longitude> | setStatus <address> <status>");
        }
    }
}
