package com.fenrovia.my.address.entity

/** The user's addresses as the list call answers them. */
class AddressListBean(val list: List<AddressBean>? = null) {

    class AddressBean(
        val id: Long = 0,
        val name: String? = null,
        val telephone: String? = null,
        val address: String? = null,
        val addressDetail: String? = null,
        val isDefault: Int = 0
    )
}
