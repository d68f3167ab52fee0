/*
 * Stand-in for the ride server, which can't be had here: a small HTTP server that answers the one
 * call the app makes, POST /confirm_ride, for the rides in a JSON file.
 * Run: RideServer <port> <rides.json>
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class RideServer {

    private final Map<String, JsonObject> rides = new HashMap<>();
    private final Map<String, JsonObject> confirmedTrips = new LinkedHashMap<>();
    private final HttpServer server;

    public RideServer(int port, String ridesFile) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(ridesFile)), "UTF-8");
        for (JsonElement ride : JsonParser.parseString(json).getAsJsonArray()) {
            rides.put(ride.getAsJsonObject().get("request_ride_token").getAsString(), ride.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/confirm_ride", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String body = new BufferedReader(new InputStreamReader(exchange.getRequestBody(), "UTF-8")).readLine();
                byte[] answer = confirmRide(formValue(String.valueOf(body), "request_ride_token")).getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, answer.length);
                OutputStream outputStream = exchange.getResponseBody();
                outputStream.write(answer);
                outputStream.close();
            }
        });
        server.start();
    }

    private synchronized String confirmRide(String token) {
        JsonObject answer = new JsonObject();
        JsonObject ride = rides.get(token);
        if (ride == null) {
            answer.addProperty("status", "failure");
            return answer.toString();
        }
        ride.addProperty("trip_confirmation_time",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        ride.add("accepted_seater", ride.get("requested_seater"));
        confirmedTrips.put(token, ride);
        answer.addProperty("status", "success");
        answer.add("data", new Gson().toJsonTree(confirmedTrips.values()));
        return answer.toString();
    }

    private static String formValue(String form, String name) throws IOException {
        for (String pair : form.split("&")) {
            String[] nameAndValue = pair.split("=", 2);
            if (nameAndValue.length == 2 && nameAndValue[0].equals(name)) {
                return URLDecoder.decode(nameAndValue[1], "UTF-8");
            }
        }
        return null;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new RideServer(Integer.parseInt(args[0]), args[1]);
        System.out.println("RideServer listening on port " + args[0]);
    }
}
