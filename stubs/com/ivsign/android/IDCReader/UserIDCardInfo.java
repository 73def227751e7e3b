package com.ivsign.android.IDCReader;

/**
 * Stand-in for the terminal SDK's ID card data: the ID number alone.
 */
public class UserIDCardInfo {
	private String idNumber;

	public UserIDCardInfo(String idNumber) {
		this.idNumber = idNumber;
	}

	public String getIdNumber() {
		return idNumber;
	}
}
