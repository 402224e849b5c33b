package com.fenrovia.welfare.entity

/** Posted after a draw got a new code, so the my tab fetches today's codes again. */
class MyDrawCodeEvent
