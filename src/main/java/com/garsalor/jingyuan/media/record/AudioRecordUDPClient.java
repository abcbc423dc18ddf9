package com.garsalor.jingyuan.media.record;

import android.text.TextUtils;

import com.garsalor.jingyuan.bean.HeadStruct;
import com.garsalor.jingyuan.https.struct.JavaStruct;
import com.garsalor.jingyuan.utils.ByteUtil;
import com.garsalor.jingyuan.utils.Logger;
import com.garsalor.jingyuan.utils.SPUtils;
import com.garsalor.jingyuan.utils.SignatureUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteOrder;

/**
 * Each packet is the HeadStruct packed big-endian, followed by the encoded payload.
 */
public class AudioRecordUDPClient {

    public static final String TAG = "AudioRecordUDP";

    private SPUtils sp = SPUtils.getInstance();

    private DatagramSocket socket;

    private HeadStruct headStruct;

    private String ipOrDomain;
    private int dstPort;

    private InetAddress host;

    public void init(String ip, String port, String uuid) {
        ipOrDomain = ip;
        // A non-numeric port throws NumberFormatException here.
        dstPort = Integer.parseInt(port);

        headStruct = new HeadStruct();
        headStruct.magic = "wintop".getBytes();


        // Dashes are stripped before the uuid is converted from hex.
        headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-",""));

        headStruct.type = 1;

        String randomToken = sp.getString("random_token", "00000000");

        if (!TextUtils.isEmpty(randomToken)) {
            headStruct.flashid = randomToken.getBytes();
        } else {
            headStruct.flashid = SignatureUtil.getRandomNumLetter(8).getBytes();

            headStruct.flashid[0] = 0;
            headStruct.flashid[1] = 1;
        }
    }

    /**
     * Every packet gets a new random and key in its header. Errors are caught and logged here and
     * never reach the caller.
     */
    public void sendUdp(byte[] bytes) {

        try {
            //计算key random
            String randomStr = SignatureUtil.getRandomNumLetter(2);
            String data = SignatureUtil.getMd5Value("any" + randomStr + "wintop");
            String key = data.substring(0, 2);

            headStruct.random = randomStr.getBytes();

            headStruct.key = key.getBytes();

            byte[] tempData = JavaStruct.pack(headStruct, ByteOrder.BIG_ENDIAN);

            byte[] sendData = ByteUtil.byteMerger(tempData, bytes);

            if (socket == null || socket.isClosed()) {
                // The socket is created unbound so that address reuse can be set, which must
                // happen before binding. The first send then binds it to an ephemeral port.
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
            }

            if (host == null) {
                // The host is resolved once and cached until close().
                host = InetAddress.getByName(ipOrDomain);
            }

            if (!socket.isClosed()) {

                DatagramPacket outPacket = new DatagramPacket(sendData, sendData.length, host, dstPort);

                socket.send(outPacket);
            }

        } catch (Exception e) {
            // The packet is dropped and the socket is discarded, so the next call opens a fresh
            // one.
            if (socket != null) {
                socket.close();
                socket = null;
            }
            Logger.d(TAG,"发送报文时出错");
            e.printStackTrace();
        }
    }


    public void close() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
        host = null;
    }
}
