// Stand-in for the vehicle (not a real car): the control, network-quality, video, audio and
// diagnosis peers the app talks to, on loopback. It checks each 35-byte "wintop" header, decodes
// the control and engine frames, answers F6 F8 status frames, echoes, streams RTP video and G.711
// A-law audio (also on the video port, for the audio uuids the backend hands out), and takes
// talk-back.
package standin;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class Vehicle {
    public static final String HOST = "127.0.0.1";
    /** NetworkQualityHelper sends to this fixed port of the control host. */
    public static final int NETWORK_QUALITY_PORT = 10300;
    private static final int HEAD = 35;
    private static final long SUBSCRIPTION_MS = 5000;

    private static DatagramSocket control, echo, video, audio;
    private static ServerSocket videoTcp, diag;
    private static ExecutorService threads;
    private static ScheduledExecutorService ticker;
    private static final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private static final Map<Integer, Integer> channels = new ConcurrentHashMap<>();
    private static final Map<SocketAddress, Long> videoPeers = new ConcurrentHashMap<>();
    private static final Map<SocketAddress, Long> audioPeers = new ConcurrentHashMap<>();
    /** Audio uuids the video port serves too (the app asks for voice at the video ip and port). */
    private static final Set<String> audioUuids = ConcurrentHashMap.newKeySet();
    private static final byte[] TONE = tone();
    private static volatile int[] engineDac = new int[0];
    private static volatile int engineIo1 = -1, engineIo2 = -1;
    private static volatile float voltage = 7.6f;
    private static volatile int stall = 0;
    private static volatile long talkBack;
    private static volatile boolean verbose;
    private static int seq;

    private Vehicle() {
    }

    public static synchronized void start() {
        if (threads != null) {
            return;
        }
        verbose |= Boolean.getBoolean("jingyuan.vehicle.verbose");
        ThreadFactory daemon = r -> {
            Thread t = new Thread(r, "vehicle");
            t.setDaemon(true);
            return t;
        };
        threads = Executors.newCachedThreadPool(daemon);
        ticker = Executors.newSingleThreadScheduledExecutor(daemon);
        try {
            InetAddress lo = InetAddress.getByName(HOST);
            control = new DatagramSocket(0, lo);
            echo = new DatagramSocket(NETWORK_QUALITY_PORT, lo);
            audio = new DatagramSocket(0, lo);
            diag = new ServerSocket(0, 50, lo);
            // One port number serves video over UDP and over TCP: the app picks the transport.
            for (int i = 0; videoTcp == null; i++) {
                video = new DatagramSocket(0, lo);
                try {
                    videoTcp = new ServerSocket(video.getLocalPort(), 50, lo);
                } catch (IOException e) {
                    video.close();
                    if (i > 20) {
                        throw e;
                    }
                }
            }
        } catch (IOException e) {
            stop();
            throw new UncheckedIOException(e);
        }
        receive(control, Vehicle::onControl);
        receive(echo, (s, p, d) -> s.send(new DatagramPacket(d, d.length, p.getSocketAddress())));
        receive(video, (s, p, d) -> {
            if (d.length >= HEAD && audioUuids.contains(hex(d, 6, 16))) {
                onAudio(s, p, d);
            } else {
                subscribe(videoPeers, p, d);
            }
        });
        receive(audio, Vehicle::onAudio);
        accept(videoTcp, Vehicle::videoConnection);
        accept(diag, Vehicle::diagConnection);
        ticker.scheduleAtFixedRate(() -> stream(video, videoPeers, rtp(seq++)), 0, 40, TimeUnit.MILLISECONDS);
        ticker.scheduleAtFixedRate(() -> stream(audio, audioPeers, TONE), 0, 20, TimeUnit.MILLISECONDS);
        System.setProperty("jingyuan.vehicle.host", HOST);
        System.setProperty("jingyuan.vehicle.control.port", String.valueOf(controlPort()));
        System.setProperty("jingyuan.vehicle.video.port", String.valueOf(videoPort()));
        System.setProperty("jingyuan.vehicle.audio.port", String.valueOf(audioPort()));
        System.setProperty("jingyuan.vehicle.diag.port", String.valueOf(diagPort()));
    }

    public static synchronized void stop() {
        for (Closeable c : new Closeable[]{control, echo, video, audio, videoTcp, diag}) {
            close(c);
        }
        open.forEach(Vehicle::close);
        open.clear();
        if (threads != null) {
            threads.shutdownNow();
            ticker.shutdownNow();
        }
        threads = null;
        ticker = null;
        control = echo = video = audio = null;
        videoTcp = diag = null;
        channels.clear();
        videoPeers.clear();
        audioPeers.clear();
        audioUuids.clear();
        engineDac = new int[0];
        engineIo1 = engineIo2 = -1;
        voltage = 7.6f;
        stall = 0;
        talkBack = 0;
        for (String k : new String[]{"host", "control.port", "video.port", "audio.port", "diag.port"}) {
            System.clearProperty("jingyuan.vehicle." + k);
        }
    }

    public static String host() {
        return HOST;
    }

    public static int controlPort() {
        return port(control);
    }

    public static int videoPort() {
        return port(video);
    }

    public static int audioPort() {
        return port(audio);
    }

    public static int diagPort() {
        return diag == null ? -1 : diag.getLocalPort();
    }

    public static int networkQualityPort() {
        return NETWORK_QUALITY_PORT;
    }

    public static void setVerbose(boolean on) {
        verbose = on;
    }

    /** What the next status frames report: battery voltage and stall current. */
    public static void setStatus(float volts, int stallCurrent) {
        voltage = volts;
        stall = stallCurrent;
    }

    /** Lets the video port answer requests for this audio uuid (as the transfer server does). */
    public static void serveAudio(String uuid) {
        audioUuids.add(uuid.replace("-", "").toLowerCase());
    }

    /** The last value received on a control channel, or -1. */
    public static int channel(int channel) {
        return channels.getOrDefault(channel, -1);
    }

    public static Map<Integer, Integer> channels() {
        return new HashMap<>(channels);
    }

    /** The last engine frame's eight DAC values (empty before one arrived). */
    public static int[] engineDac() {
        return engineDac.clone();
    }

    public static int engineIo1() {
        return engineIo1;
    }

    public static int engineIo2() {
        return engineIo2;
    }

    /** Talk-back payload bytes received after the headers. */
    public static long talkBackBytes() {
        return talkBack;
    }

    private interface Receiver {
        void on(DatagramSocket s, DatagramPacket p, byte[] d) throws IOException;
    }

    private interface Connection {
        void on(Socket c, DataInputStream in, DataOutputStream out) throws Exception;
    }

    private static void receive(DatagramSocket s, Receiver r) {
        threads.execute(() -> {
            byte[] buf = new byte[2048];
            while (!s.isClosed()) {
                try {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    s.receive(p);
                    r.on(s, p, Arrays.copyOf(buf, p.getLength()));
                } catch (IOException e) {
                    if (!s.isClosed()) {
                        log(e.toString());
                    }
                }
            }
        });
    }

    private static void accept(ServerSocket ss, Connection h) {
        threads.execute(() -> {
            while (!ss.isClosed()) {
                try {
                    Socket c = ss.accept();
                    open.add(c);
                    threads.execute(() -> {
                        try (Socket s = c) {
                            DataInputStream in = new DataInputStream(s.getInputStream());
                            byte[] head = new byte[HEAD];
                            in.readFully(head);
                            if (header(head)) {
                                h.on(s, in, new DataOutputStream(s.getOutputStream()));
                            }
                        } catch (Exception e) {
                            // the app closed the connection
                        } finally {
                            open.remove(c);
                        }
                    });
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
    }

    private static void onControl(DatagramSocket s, DatagramPacket p, byte[] d) throws IOException {
        if (!header(d)) {
            return;
        }
        int i = HEAD;
        while (true) {
            if (frame(d, i, 8, 0x1A, 0x1B)) {
                int ch = d[i + 2] & 0xFF;
                int value = ((d[i + 5] & 0xFF) << 8) | (d[i + 6] & 0xFF);
                if (!Objects.equals(channels.put(ch, value), value)) {
                    log("channel " + ch + " = " + value);
                }
                i += 8;
            } else if (frame(d, i, 13, 0x4A, 0x4B)) {
                int[] dac = new int[8];
                for (int k = 0; k < 8; k++) {
                    dac[k] = d[i + 2 + k] & 0xFF;
                }
                int io1 = d[i + 10] & 0xFF, io2 = d[i + 11] & 0xFF;
                if (!Arrays.equals(dac, engineDac) || io1 != engineIo1 || io2 != engineIo2) {
                    log("engine dac " + Arrays.toString(dac) + " io1 " + Integer.toBinaryString(io1)
                            + " io2 " + Integer.toBinaryString(io2));
                }
                engineDac = dac;
                engineIo1 = io1;
                engineIo2 = io2;
                i += 13;
            } else {
                break;
            }
        }
        // F6 F8, voltage as the ADC reads it (V = raw * 26.8 / 6800), stall current, two spare bytes
        int raw = Math.round(voltage * 6800 / 26.8f);
        byte[] f = {(byte) 0xF6, (byte) 0xF8, (byte) (raw >> 8), (byte) raw, (byte) (stall >> 8), (byte) stall, 0, 0, 0};
        f[8] = sum(f, 0, 8);
        s.send(new DatagramPacket(f, f.length, p.getSocketAddress()));
    }

    private static void onAudio(DatagramSocket s, DatagramPacket p, byte[] d) {
        if (d.length > HEAD && header(d)) {
            talkBack += d.length - HEAD;
        } else {
            subscribe(audioPeers, p, d);
        }
    }

    private static void subscribe(Map<SocketAddress, Long> peers, DatagramPacket p, byte[] d) {
        if (d.length == HEAD && header(d) && peers.put(p.getSocketAddress(), System.currentTimeMillis()) == null) {
            log("stream to " + p.getSocketAddress());
        }
    }

    private static void stream(DatagramSocket s, Map<SocketAddress, Long> peers, byte[] data) {
        long now = System.currentTimeMillis();
        peers.entrySet().removeIf(e -> now - e.getValue() > SUBSCRIPTION_MS);
        for (SocketAddress a : peers.keySet()) {
            try {
                s.send(new DatagramPacket(data, data.length, a));
            } catch (IOException e) {
                peers.remove(a);
            }
        }
    }

    /** TCP video: after the header, length-prefixed RTP packets until the app hangs up. */
    private static void videoConnection(Socket c, DataInputStream in, DataOutputStream out) throws Exception {
        log("video over TCP to " + c.getRemoteSocketAddress());
        for (int n = 0; !c.isClosed(); n++) {
            byte[] r = rtp(n);
            out.writeShort(r.length);
            out.write(r);
            out.flush();
            Thread.sleep(40);
        }
    }

    /** Diagnosis: every 2-byte-length frame comes back the same way. */
    private static void diagConnection(Socket c, DataInputStream in, DataOutputStream out) throws IOException {
        while (true) {
            byte[] frame = new byte[in.readUnsignedShort()];
            in.readFully(frame);
            log("diagnosis frame " + frame.length + " bytes");
            out.writeShort(frame.length);
            out.write(frame);
            out.flush();
        }
    }

    /** A valid header: magic "wintop" and key = first two hex digits of MD5("any" + random + "wintop"). */
    static boolean header(byte[] d) {
        if (d.length < HEAD || !new String(d, 0, 6, StandardCharsets.US_ASCII).equals("wintop")) {
            return false;
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(
                    ("any" + new String(d, 31, 2, StandardCharsets.US_ASCII) + "wintop").getBytes(StandardCharsets.UTF_8));
            return String.format("%02x", md5[0] & 0xFF).equals(new String(d, 33, 2, StandardCharsets.US_ASCII));
        } catch (Exception e) {
            return false;
        }
    }

    private static String hex(byte[] d, int from, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < from + n; i++) {
            sb.append(String.format("%02x", d[i] & 0xFF));
        }
        return sb.toString();
    }

    private static boolean frame(byte[] d, int at, int len, int m1, int m2) {
        return at + len <= d.length && (d[at] & 0xFF) == m1 && (d[at + 1] & 0xFF) == m2
                && sum(d, at, len - 1) == d[at + len - 1];
    }

    private static byte sum(byte[] d, int from, int n) {
        int s = 0;
        for (int i = from; i < from + n; i++) {
            s += d[i] & 0xFF;
        }
        return (byte) s;
    }

    /** One RTP packet: version 2, marker, dynamic payload type 96, 90 kHz clock, one small NAL unit. */
    private static byte[] rtp(int n) {
        int ts = n * 3600;
        byte[] r = new byte[32];
        r[0] = (byte) 0x80;
        r[1] = (byte) 0xE0;
        r[2] = (byte) (n >> 8);
        r[3] = (byte) n;
        r[4] = (byte) (ts >> 24);
        r[5] = (byte) (ts >> 16);
        r[6] = (byte) (ts >> 8);
        r[7] = (byte) ts;
        r[8] = 0x4A;
        r[9] = 0x59;
        r[10] = 0x56;
        r[11] = 0x31;
        r[12] = (byte) (n % 25 == 0 ? 0x65 : 0x41);
        return r;
    }

    /** 20 ms of a 400 Hz tone, G.711 A-law at 8 kHz. */
    private static byte[] tone() {
        byte[] a = new byte[160];
        for (int i = 0; i < a.length; i++) {
            int pcm = (int) (8000 * Math.sin(2 * Math.PI * 400 * i / 8000)) >> 3;
            int mask = 0xD5;
            if (pcm < 0) {
                mask = 0x55;
                pcm = -pcm - 1;
            }
            int seg = 0;
            while (seg < 8 && pcm > (0x20 << seg) - 1) {
                seg++;
            }
            a[i] = (byte) ((seg >= 8 ? 0x7F : (seg << 4) | ((pcm >> (seg < 2 ? 1 : seg)) & 0x0F)) ^ mask);
        }
        return a;
    }

    private static int port(DatagramSocket s) {
        return s == null ? -1 : s.getLocalPort();
    }

    private static void close(Closeable c) {
        try {
            if (c != null) {
                c.close();
            }
        } catch (IOException e) {
            // already closed
        }
    }

    private static void log(String line) {
        if (verbose) {
            System.out.println("vehicle: " + line);
        }
    }
}
