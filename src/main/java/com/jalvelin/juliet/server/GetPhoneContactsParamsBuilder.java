package com.jalvelin.juliet.server;

public class GetPhoneContactsParamsBuilder {
    private int limit = GetPhoneContactsParams.DEFAULT_LIMIT;
    /**
     * The offset is -1 when none is set.
     */
    private int offset = -1;

    public int getLimit() {
        return limit;
    }

    public GetPhoneContactsParamsBuilder setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public int getOffset() {
        return offset;
    }

    public GetPhoneContactsParamsBuilder setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public GetPhoneContactsParams build() {
        return new GetPhoneContactsParams(this);
    }
}
