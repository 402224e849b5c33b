package com.fenrovia.welfare.entity

/** Posted when the coin balance in SpUser changed, so the my tab shows it again. */
class MyCoinEvent
