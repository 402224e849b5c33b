package com.fenrovia.my.address.entity

/** One address as the editor loads and saves it. */
class UserAddressBean(val userAddress: UserAddress? = null) {

    class UserAddress(
        var name: String? = null,
        var id: Long? = null,
        var telephone: String? = null,
        var areaCode: String? = null,
        var address: String? = null,
        var addressDetail: String? = null,
        var isDefault: Int = 0,
        var type: Int = 0
    )
}
