/*
 * Carries a city name and a city code and can be passed on either as a Parcelable or through Java
 * serialization. writeToParcel and the Parcel constructor have to agree on field order. CREATOR is
 * the entry point Android uses to rebuild instances and arrays from a Parcel.
 */
package com.ixdevo.base.model.bank;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class CityEntity implements Parcelable, Serializable {
	private String cityName;
	private String cityCode;

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public CityEntity() {
		super();
	}

	@Override
	public int describeContents() {
		// Returns 0 because only two strings are written and the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		AppMethodBeat.i(13132);
		// Writes the name before the code. The Parcel constructor reads them in the same order, so
		// changing only one side would swap the two fields.
		dest.writeString(this.cityName);
		dest.writeString(this.cityCode);
		AppMethodBeat.o(13132);
	}

	/**
	 * Only CREATOR and subclasses use this constructor, so a Parcel is turned back into an entity
	 * by way of createFromParcel.
	 */
	protected CityEntity(@NonNull Parcel in) {
		AppMethodBeat.i(13146);
		this.cityName = in.readString();
		this.cityCode = in.readString();
		AppMethodBeat.o(13146);
	}

	public static final Parcelable.Creator<CityEntity> CREATOR = new Parcelable.Creator<CityEntity>() {
		@Override
		@NonNull
		public CityEntity createFromParcel(@NonNull Parcel source) {
			AppMethodBeat.i(13109);
			CityEntity cityEntity = new CityEntity(source);
			AppMethodBeat.o(13109);
			return cityEntity;
		}

		@Override
		@NonNull
		public CityEntity[] newArray(int size) {
			return new CityEntity[size];
		}
	};
}
