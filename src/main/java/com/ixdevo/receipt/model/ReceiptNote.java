/*
 * Holds one receipt note definition and carries it between components through Parcelable and Java
 * serialization. writeToParcel and the Parcel constructor must handle the fields in the same
 * order. required travels as 1 or 0. options is written as a list and read back with
 * ReceiptOption's class loader.
 */
package com.ixdevo.receipt.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 收款单备注项: 0 文本, 1 单选, 2 多选 (noteType is also the adapters' item type).
 * edit is UI state only and is never sent or parcelled.
 */
public class ReceiptNote implements MultiItemEntity, Parcelable, Serializable {
    private int remarkId;
    private String title;
    private String subtitle;
    private boolean required;
    private int noteType;
    private int receiptType;
    private String sortBy;
    /**
     * Starts as an empty ArrayList, so a new note returns a non-null list, though setOptions can
     * still store null.
     */
    private List<ReceiptOption> options = new ArrayList<>();
    /**
     * transient and absent from both parcel methods, so a note rebuilt from either form always
     * arrives with edit false.
     */
    private transient boolean edit;

    public ReceiptNote() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected ReceiptNote(Parcel in) {
        remarkId = in.readInt();
        title = in.readString();
        subtitle = in.readString();
        // Any value other than 1 read here becomes false.
        required = in.readInt() == 1;
        noteType = in.readInt();
        receiptType = in.readInt();
        sortBy = in.readString();
        // readList fills a list that already exists, so one is created before the call.
        options = new ArrayList<>();
        in.readList(options, ReceiptOption.class.getClassLoader());
    }

    /**
     * The Parcelable mechanism looks up this static field to rebuild notes; it delegates to the
     * protected constructor.
     */
    public static final Creator<ReceiptNote> CREATOR = new Creator<ReceiptNote>() {
        @Override
        public ReceiptNote createFromParcel(Parcel in) {
            return new ReceiptNote(in);
        }

        @Override
        public ReceiptNote[] newArray(int size) {
            return new ReceiptNote[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means writing it at the same position here and reading it at the same
        // position in the constructor; otherwise every later field is read shifted.
        dest.writeInt(remarkId);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeInt(required ? 1 : 0);
        dest.writeInt(noteType);
        dest.writeInt(receiptType);
        dest.writeString(sortBy);
        dest.writeList(options);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public int getItemType() {
        return noteType;
    }

    public int getRemarkId() {
        return remarkId;
    }

    public void setRemarkId(int remarkId) {
        this.remarkId = remarkId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public int getNoteType() {
        return noteType;
    }

    public void setNoteType(int noteType) {
        this.noteType = noteType;
    }

    public int getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(int receiptType) {
        this.receiptType = receiptType;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * An ArrayList unless a caller sets another list (a text note gets an empty one on save).
     */
    public List<ReceiptOption> getOptions() {
        return options;
    }

    public void setOptions(List<ReceiptOption> options) {
        this.options = options;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
