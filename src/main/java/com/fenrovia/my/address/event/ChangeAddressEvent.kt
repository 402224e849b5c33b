package com.fenrovia.my.address.event

/** Posted when an address is picked in MyAddressActivity's pick mode; id is the chosen address. */
class ChangeAddressEvent(val id: Long)
