package com.fenrovia.my.customer.entity

/** The chat the backend opened for the user; id is the recordId that sending and loading use. */
class CreateChatBean(val id: Long = 0)
