/*
 * TCP client that keeps a connection to a configured host and port, exchanging frames made of a
 * 2-byte length field followed by the payload. init builds the handshake header and schedules a
 * task that runs once per second: while isSend is set, it opens a socket if none exists, writes
 * the packed header and starts a single receive thread. The receive thread reassembles frames in
 * cache and hands each payload to BleListener, and a read or connect error closes the connection
 * so the next tick reconnects. socket, in and out are shared by the scheduler, receive and caller
 * threads, so changes to them happen under this object's lock.
 */
package com.garsalor.jingyuan.activity.my.diagnosis;

import com.garsalor.jingyuan.app.AppExecutors;
import com.garsalor.jingyuan.https.struct.JavaStruct;
import com.garsalor.jingyuan.media.structBean.VideoStruct;
import com.garsalor.jingyuan.utils.ByteUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SignatureUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteOrder;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class BleTCPClient {
    public static final String TAG = "BleTCPClient";
    private String ipOrDomain;
    private int dstPort;
    private volatile Socket socket;
    private volatile OutputStream out;
    private volatile InputStream in;
    private VideoStruct headStruct;
    private BleListener listener;
    private final int REC_LENGTH = 2048;
    private volatile boolean isSend = false;
    private volatile boolean isReceive = false;
    private byte[] sendData;
    private byte[] cache = new byte[10 * 1024];
    private int unDisposeLen = 0;
    private ScheduledFuture scheduledFuture;

    /**
     * Must run before start, stop or close have any effect; a port that does not parse as an int
     * throws here before anything is scheduled.
     */
    public void init(String ip, String port, String updateTime, BleListener bleListener) {
        ipOrDomain = ip;
        dstPort = Integer.parseInt(port);
        listener = bleListener;
        headStruct = new VideoStruct();
        headStruct.magic = "wintop".getBytes();
        // Dashes are stripped from updateTime before it is read as hex for the uuid field.
        headStruct.uuid = ByteUtil.hexToBytes(updateTime.replace("-", ""));
        headStruct.type = 2;
        headStruct.flashid = SignatureUtil.getRandomNumLetter(8).getBytes();
        // The random 8-character id has its first two bytes overwritten with 0 and 1.
        headStruct.flashid[0] = 0;
        headStruct.flashid[1] = 1;
        isSend = true;
        //循环发送tcp消息,当连接断开时,会自动连接
        scheduledFuture = AppExecutors.getInstance().driveScheduledWork().scheduleAtFixedRate(() -> {
            if (isSend) {
                sendTcp();
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    private void sendTcp() {
        try {
            // A connection is opened only when none exists, so ticks while connected just check
            // the receiver; the blocking connect runs on the scheduler thread.
            if (socket == null) {
                Socket s = new Socket(ipOrDomain, dstPort);
                synchronized (this) {
                    socket = s;
                    out = s.getOutputStream();
                    in = s.getInputStream();
                }
                s.setKeepAlive(true);
                s.setTcpNoDelay(true);
                // Each new connection gets a fresh 2-character random value and a key made of the
                // first two characters of the MD5 string computed over it, both packed into the
                // header before it is written.
                String randomStr = SignatureUtil.getRandomNumLetter(2);
                String md5Line = SignatureUtil.getMd5Value("any" + randomStr + "wintop");
                String key = md5Line.substring(0, 2);
                headStruct.random = randomStr.getBytes();
                headStruct.key = key.getBytes();
                byte[] b = JavaStruct.pack(headStruct, ByteOrder.BIG_ENDIAN);
                out.write(b);
            }
            // Starts a receiver only if none is running; holding the lock keeps this check
            // consistent with stop and closeIfCurrent.
            synchronized (this) {
                if (isSend && !isReceive && socket != null)
                    startTcpReceive();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onConnectError();
        }
    }

    private void startTcpReceive() {
        isReceive = true;
        unDisposeLen = 0;
        // The socket and stream are captured so that once a newer socket replaces this one, the
        // loop exits instead of reading for it.
        final Socket own = socket;
        final InputStream input = in;
        AppExecutors.getInstance().driveWorkThread().execute(() -> {
            Logger.d(TAG, "Receive 线程开始");
            byte[] buffer = new byte[REC_LENGTH];
            while (isReceive && (socket == own || socket == null)) {
                try {
                    // A return of -1 at end of stream falls into the else branch and closes the
                    // connection.
                    int len = input.read(buffer);
                    if (len > 0) {
                        dealData(buffer, len);
                    } else {
                        closeIfCurrent(own);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    closeIfCurrent(own);
                }
            }
            Logger.d(TAG, "Receive 线程结束");
        });
    }

    /**
     * Closes only when the given socket is still current or already cleared, so a stale receive
     * thread cannot tear down a newer connection; clearing isReceive lets the next tick start a
     * receiver after reconnecting.
     */
    private synchronized void closeIfCurrent(Socket own) {
        if (socket == own || socket == null) {
            onConnectError();
            isReceive = false;
        }
    }


    private void dealData(byte[] buffer, int len) throws Exception {
        // If the chunk does not fit after the buffered bytes, those bytes are discarded: with 9000
        // bytes buffered in the 10240-byte cache, a 2048-byte read restarts at offset 0.
        if (len > (cache.length - unDisposeLen)) {
            unDisposeLen = 0;
            Logger.d(TAG, "cache满时清空有效数据");
        }
        System.arraycopy(buffer, 0, cache, unDisposeLen, len);
        unDisposeLen += len;
        // Each pass peels one complete frame off the front: with 10 bytes buffered and a length of
        // 5, the 5 payload bytes after the 2-byte field are delivered and the remaining 3 move to
        // offset 0.
        while (unDisposeLen > 2 && unDisposeLen >= 2 + ByteUtil.getMessageLen(cache)) {
            // A new array per frame, so the listener may keep it; the listener is called on the
            // receive thread.
            sendData = new byte[ByteUtil.getMessageLen(cache)];
            int remainLen = unDisposeLen - sendData.length - 2;
            System.arraycopy(cache, 2, sendData, 0, sendData.length);
            if (remainLen > 0) {
                System.arraycopy(cache, 2 + sendData.length, cache, 0, remainLen);
            }
            unDisposeLen = remainLen;
            if (listener != null) {
                listener.onReceive(sendData);
            }
        }
    }

    public void sendData(byte[] data) {
        try {
            data = ByteUtil.byteMerger(ByteUtil.intToBytes(data.length, 2, false), data);
            // Reading the field once avoids racing a concurrent onConnectError; with no connection
            // the data is dropped without error.
            OutputStream o = out;
            if (o != null) {
                o.write(data);
                o.flush();
            }
        } catch (Exception e) {
            Logger.d(TAG, "发送报文时出错");
            e.printStackTrace();
        }
    }

    private synchronized void onConnectError() {
        try {
            if (socket != null) {
                socket.close();
                socket = null;
            }
            if (in != null) {
                in.close();
                in = null;
            }
            if (out != null) {
                out.close();
                out = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.d(TAG, "TCP通讯断开");
    }

    public void start() {
        isSend = true;
    }

    /**
     * Stops sending and receiving and closes the connection but leaves the per-second task
     * scheduled, so start alone resumes reconnecting.
     */
    public synchronized void stop() {
        isSend = false;
        isReceive = false;
        onConnectError();
    }

    /**
     * Cancels the scheduled task, interrupting a tick in progress; it does not close the socket
     * and needs init to have run.
     */
    public void close() {
        scheduledFuture.cancel(true);
    }

    public interface BleListener {
        void onReceive(byte[] receiveData);
    }


}
