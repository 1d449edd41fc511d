// Stand-in for the app's backend server: starts it on 127.0.0.1 at the port given as the first argument.
package backend;

public class Main {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Backend backend = Backend.startAlone(port);
        System.out.println("backend listening on http://127.0.0.1:" + backend.port() + "/");
    }
}
