/*
 * Keeps the list of scanned BLE devices shown in a RecyclerView, with one chosen (connected)
 * device held apart from that list. Scan results come in through addDevice, which drops any device
 * whose address is already listed or matches the chosen device. updateConnectStates takes a newly
 * connected device out of the list and puts the previous chosen one back. Each bound row shows a
 * device's name and address and passes taps to the registered OnItemClickListener, and every list
 * change redraws the whole view.
 */
package com.garsalor.jingyuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garsalor.jingyuan.R;

import java.util.ArrayList;
import java.util.List;

public class BluetoothListAdapter extends RecyclerView.Adapter<BluetoothListAdapter.DataViewHolder> {
    private Context mContext;
    private List<BleDevice> list = new ArrayList<>();
    private LayoutInflater inflater;
    private OnItemClickListener listener;
    /**
     * Set only by updateConnectStates and cleared by setBlueChooseDevicenull; while set, addDevice
     * refuses any device with its address.
     */
    private BleDevice chooseDevice;

    public void addDevice(BleDevice device) {
        if (device == null) {
            return;
        }
        // Stays true only when no listed device shares the new device's address, so duplicates are
        // dropped by address rather than by object.
        boolean present = true;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getBleAddress().equals(device.getBleAddress())) {
                present = false;
            }
        }
        if (present) {
            // The currently chosen device is kept out of the list
            if(chooseDevice!=null&&chooseDevice.getBleAddress().equals(device.getBleAddress())){
                return;
            }
            list.add(device);
           // Posts "5" on the "BLUETOOTH_LIST" LiveEventBus channel each time a device is actually
           // added, before the view refreshes.
           LiveEventBus.get("BLUETOOTH_LIST").post("5");
            notifyDataSetChanged();

        }
    }

    public BluetoothListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_bt, parent, false);
        return new DataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, final int position) {
        if (null != list && list.size() > 0) {
            holder.tvName.setText(list.get(position).getBleName());
            holder.tvMac.setText(list.get(position).getBleAddress());
            // The click handler keeps the position from bind time and reads the device from the
            // list at that index when tapped.
            holder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onClick(list.get(position));
                    }
                }
            });

        }
    }

    public void setList(List<BleDevice> list) {
        if (null != list) {
            // Keeps the caller's list object itself, so getList returns that same object; a null
            // argument leaves the current list in place.
            this.list = list;
            notifyDataSetChanged();
        }
    }

    public List<BleDevice> getList() {
        return list;
    }

    /**
     * After this, addDevice accepts the previously chosen address into the list again.
     */
    public void setBlueChooseDevicenull() {
        chooseDevice=null;
    }

    public void clearList() {
        if (null != list) {
            list.clear();
            notifyDataSetChanged();
        }
    }
    public void clearUnConnectedList() {
        if (null != list) {
            list.clear();
            notifyDataSetChanged();
        }
    }
    @Override
    public int getItemCount() {
        if (null != list) {
            return list.size();
        }
        return 0;
    }

    public void updateConnectStates(BleDevice device, boolean isConnected) {
        // A disconnect report (isConnected false) or a null device changes nothing.
        if ( isConnected&&device!=null) {
            // Swap: the newly connected device leaves the list, the previous one returns to it
            if (list != null) {
                list.remove(device);
            }
            // Example: chosen A, then B connects. B is removed from the list, A is appended unless
            // already listed, and B becomes chosen. Reconnecting A when A is already chosen does
            // not add A back.
            if(chooseDevice!=null&&!list.contains(chooseDevice)
                    &&!chooseDevice.getBleAddress().equals(device.getBleAddress())){
                list.add(chooseDevice);
            }
            chooseDevice=device;
          notifyDataSetChanged();

        }
    }

    class DataViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName, tvMac, tvState;
        private final LinearLayout item;

        private DataViewHolder(View view) {
            super(view);
            item = (LinearLayout) view.findViewById(R.id.root);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvMac = (TextView) view.findViewById(R.id.tvMac);
            tvState = (TextView) view.findViewById(R.id.tvState);
        }
    }

    public interface OnItemClickListener {
        void onClick(BleDevice device);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
