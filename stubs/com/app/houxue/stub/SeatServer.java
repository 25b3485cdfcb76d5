/*
 * Stand-in for the seat server, which can't be had here. A small server on 127.0.0.1 that speaks the
 * chat's wire format (16-byte header of four big-endian ints: length, command, serial, status) and
 * answers from what it reads; the seat's side (send a seat message, close a customer, end a
 * customer's session) is called by a test. Compiled with the tests only.
 */
package com.app.houxue.stub;

import com.app.houxue.protobuffer.ProtoCusMessage;
import com.app.houxue.protobuffer.ProtoSeatMessage;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class SeatServer {

    /** Status of a 32769 answer whose token does not match the customer and seat. */
    public static final int BAD_TOKEN = 2000;
    /** Status of a ping answer on a connection that is not logged in: the customer must log in again. */
    public static final int RELOGIN = 2006;

    /** What it read, in order: "login c w", "relogin c w", "ping w", "message text", "ack n", "logout", "bye", "unanswered n", "closed c". */
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /** The customer messages it accepted. */
    public final List<ProtoCusMessage.Cusmessage> messages = Collections.synchronizedList(new ArrayList<>());

    private final ServerSocket server;
    private final Map<String, Customer> customers = new ConcurrentHashMap<>();
    private final AtomicInteger serial = new AtomicInteger(1000);

    public SeatServer() throws IOException {
        server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Customer customer = new Customer(server.accept());
                    Thread reader = new Thread(customer::read, "seat-connection");
                    reader.setDaemon(true);
                    reader.start();
                }
            } catch (IOException closed) {
                // the server was closed
            }
        }, "seat-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Sends a seat message to a logged-in customer as an 8194 frame; returns its serial number. */
    public int sendSeatMessage(String cusid, String text) throws IOException {
        Customer customer = customers.get(cusid);
        byte[] body = ProtoSeatMessage.Seatmessage.newBuilder().setWorkid(customer.workid)
                .setNickname(customer.workid).setSiteid("").setCusid(cusid).setCusip("")
                .setSeatmessage(text).setSeatstate("1")
                .setSendtime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).build().toByteArray();
        int number = serial.incrementAndGet();
        ByteBuffer frame = ByteBuffer.allocate(52 + body.length);
        frame.putInt(52 + body.length).putInt(8194).putInt(number).putInt(0);
        frame.put(token(cusid, customer.workid)).putInt(body.length).put(body);
        customer.write(frame.array());
        return number;
    }

    /** Closes a customer's connection from the server's side. */
    public void closeCustomer(String cusid) throws IOException {
        customers.get(cusid).socket.close();
    }

    /** Ends a customer's session but keeps the connection: its pings are then answered RELOGIN. */
    public void endSession(String cusid) {
        customers.get(cusid).loggedIn = false;
    }

    /** MD5(cusid + "_" + workid) as 32 upper-case hex digits. */
    public static byte[] token(String cusid, String workid) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((cusid + "_" + workid).getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, md5)).getBytes(StandardCharsets.US_ASCII);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String text(byte[] bytes, int from, int to) {
        int end = from;
        while (end < to && bytes[end] != 0) {
            end++;
        }
        return new String(bytes, from, end - from, StandardCharsets.UTF_8);
    }

    private class Customer {
        final Socket socket;
        String cusid;
        String workid;
        volatile boolean loggedIn;

        Customer(Socket socket) {
            this.socket = socket;
        }

        synchronized void write(byte[] frame) throws IOException {
            OutputStream out = socket.getOutputStream();
            out.write(frame);
            out.flush();
        }

        /** A failed answer is recorded and reading goes on, so what the customer sent before closing is still read. */
        void answer(int command, int number, int status) {
            try {
                write(ByteBuffer.allocate(16).putInt(16).putInt(command).putInt(number).putInt(status).array());
            } catch (IOException e) {
                events.add("unanswered " + command);
            }
        }

        void read() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                while (true) {
                    int first = in.read();
                    if (first < 0) {
                        break;
                    }
                    if (first == '[') {
                        StringBuilder word = new StringBuilder("[");
                        for (int c = 0; c != ']'; ) {
                            c = in.readUnsignedByte();
                            word.append((char) c);
                        }
                        events.add("[byecustomer]".contentEquals(word) ? "bye" : word.toString());
                        continue;
                    }
                    int length = first << 24 | in.readUnsignedByte() << 16 | in.readUnsignedByte() << 8 | in.readUnsignedByte();
                    byte[] frame = new byte[length];
                    ByteBuffer.wrap(frame).putInt(length);
                    in.readFully(frame, 4, length - 4);
                    handle(frame);
                }
            } catch (EOFException | java.net.SocketException closed) {
                // the customer or the seat closed the connection
            } catch (IOException e) {
                events.add("error " + e);
            }
            events.add("closed " + cusid);
        }

        void handle(byte[] frame) throws IOException {
            ByteBuffer header = ByteBuffer.wrap(frame);
            int command = header.getInt(4);
            int number = header.getInt(8);
            switch (command) {
                case 770: {
                    cusid = text(frame, 16, frame.length - 32);
                    workid = text(frame, frame.length - 32, frame.length);
                    boolean padded = cusid.getBytes(StandardCharsets.UTF_8).length != frame.length - 48;
                    events.add((padded ? "relogin " : "login ") + cusid + " " + workid);
                    customers.put(cusid, this);
                    loggedIn = true;
                    answer(771, number, 0);
                    break;
                }
                case 768:
                    events.add("ping " + text(frame, 16, 48));
                    answer(769, number, loggedIn ? 0 : RELOGIN);
                    break;
                case 8193: {
                    String seat = text(frame, 48, 80);
                    int length = header.getInt(80);
                    ProtoCusMessage.Cusmessage message = ProtoCusMessage.Cusmessage.parseFrom(Arrays.copyOfRange(frame, 84, 84 + length));
                    boolean good = loggedIn && Arrays.equals(token(cusid, seat), Arrays.copyOfRange(frame, 16, 48));
                    if (good) {
                        messages.add(message);
                        events.add("message " + message.getCusmessage());
                    }
                    answer(32769, number, good ? 0 : BAD_TOKEN);
                    break;
                }
                case 32770:
                    events.add("ack " + number);
                    break;
                case 772:
                    events.add("logout");
                    loggedIn = false;
                    answer(773, number, 0);
                    break;
                default:
                    events.add("unknown " + command);
            }
        }
    }
}
