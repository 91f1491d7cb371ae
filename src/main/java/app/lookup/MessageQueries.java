/*
 * Builds, once when the class loads, a fixed set of SQL SELECT strings that read message rows from
 * available_message_view, filtered by chat, sort_id or _id windows, message type, direction,
 * starred flag, view mode and expiry. The static block first writes one query and captures the
 * separators returned by SqlFragments (after the column list, after the table, between
 * conditions), then reuses them and the shared chatRowSelect prefix to assemble the rest. Because
 * later strings are built from earlier ones, the block's order matters. Callers bind each "?"
 * positionally, in the order it appears in the text.
 */
package app.lookup;

public abstract class MessageQueries {
    /**
     * Binds chat_row_id, then the inclusive upper sort_id, then the exclusive lower sort_id;
     * returns incoming rows newest first, capped at 4096.
     */
    public static final String queryLimitedPage;
    public static final String chatMessagesByType;
    public static final String queryExcludedTypesPage1;
    public static final String queryExcludedTypesPage2;
    public static final String queryNotViewOnce;
    public static final String queryOutgoingPage;
    public static final String queryIdAscending;
    public static final String queryStarredPage;
    public static final String queryIdRangeWindow;
    public static final String queryChatViewJoin;
    public static final String queryIdAfterWindow;
    public static final String queryTimestampOldest;
    public static final String queryStarredDescending;
    public static final String queryStarredByTime;
    public static final String ephemeralKeepQuery;
    public static final String querySortRange;
    public static final String queryById;
    public static final String queryLatestInChat;
    public static final String queryBySortId;
    public static final String queryChatSortId;
    public static final String queryLatestSortId;
    public static final String queryNonSystemPage;
    public static final String queryMediaTypes;
    public static final String queryMessageTypeTwelve;
    public static final String queryUnreadOutgoing;
    /**
     * Shared prefix "   SELECT <columns> <from> available_message_view <where> chat_row_id = ?"
     * with no ordering; six other queries start from it, so editing it changes all of them.
     */
    public static final String chatRowSelect;

    // Appends the leading quoted message types of a "NOT IN ('...')" list.
    public static void appendExcludedTypes(StringBuilder stringBuilder) {
        // Writes 8', '10', '7', ' and leaves the list open: the caller must already have written
        // the opening quote and must finish with a last value and the closing quote, e.g. " NOT IN
        // ('" then this, then 19 and "') AND " gives " NOT IN ('8', '10', '7', '19') AND ".
        stringBuilder.append(8);
        stringBuilder.append("', '");
        stringBuilder.append(10);
        stringBuilder.append("', '");
        stringBuilder.append(7);
        stringBuilder.append("', '");
    }

    static {
        StringBuilder limitedPageBuilder = QueryHelper.newBuilder();
        limitedPageBuilder.append("SELECT ");
        String columns = ColumnList.MESSAGE_COLUMNS;
        // Each SqlFragments call writes one clause into this builder and returns the separator
        // text reused by every later query in this block: fromSeparator after the columns,
        // whereSeparator after the table, andSeparator between conditions.
        String fromSeparator = SqlFragments.appendColumns(columns, limitedPageBuilder);
        String whereSeparator = SqlFragments.appendTable("available_message_view", limitedPageBuilder);
        String andSeparator = SqlFragments.appendCondition("chat_row_id = ?", limitedPageBuilder);
        // The ORDER BY text ends in a space so the appended "LIMIT 4096" does not run into DESC.
        queryLimitedPage = QueryHelper.appendAndBuild("LIMIT 4096",
                limitedPageBuilder.append("from_me = 0").append(andSeparator).append("sort_id <= ?").append(andSeparator).append("sort_id > ?")
                .append(andSeparator).append("status NOT IN (16, 10)").append(andSeparator).append("message_type NOT IN ('8', '10', '15')")
                .append(" ORDER BY sort_id DESC "));
        StringBuilder chatRowBuilder = QueryHelper.newBuilder();
        QueryBuilderUtil.appendFour("   SELECT ", columns, fromSeparator, "available_message_view", chatRowBuilder);
        // chatRowSelect must be assigned before any query below that copies it via builderOf.
        chatRowSelect = QueryHelper.appendTwoAndBuild(whereSeparator, "chat_row_id = ?", chatRowBuilder);
        // Binds chat_row_id, then one message_type; sorted newest sort_id first with no limit.
        chatMessagesByType = QueryHelper.appendAndBuild(" ORDER BY sort_id DESC", QueryHelper.builderOf(chatRowSelect).append(andSeparator).append("message_type = ?"));
        StringBuilder page1Builder = QueryHelper.newBuilder();
        // Excludes types 8, 10, 7, 15 and 19 for incoming rows; binds chat_row_id, then the row
        // limit.
        QueryBuilderUtil.appendFour(chatRowSelect, andSeparator, "message_type", " NOT IN ('", page1Builder);
        appendExcludedTypes(page1Builder);
        page1Builder.append(15);
        page1Builder.append("', '");
        page1Builder.append(19);
        QueryBuilderUtil.appendFour("') AND ", "from_me = 0", " ORDER BY sort_id DESC", " LIMIT ?", page1Builder);
        queryExcludedTypesPage1 = page1Builder.toString();
        StringBuilder page2Builder = QueryHelper.newBuilder();
        // Same as page 1 but 15 is not excluded, so only 8, 10, 7 and 19 are filtered out.
        QueryBuilderUtil.appendFour(chatRowSelect, andSeparator, "message_type", " NOT IN ('", page2Builder);
        appendExcludedTypes(page2Builder);
        page2Builder.append(19);
        QueryBuilderUtil.appendFour("') AND ", "from_me = 0", " ORDER BY sort_id DESC", " LIMIT ?", page2Builder);
        queryExcludedTypesPage2 = page2Builder.toString();
        StringBuilder notViewOnceBuilder = QueryHelper.newBuilder();
        // Uses page 2's exclusion list plus a view_mode filter that keeps rows where view_mode is
        // NULL or 0; the leading space before AND keeps it apart from "from_me = 0".
        QueryBuilderUtil.appendFour(chatRowSelect, andSeparator, "message_type", " NOT IN ('", notViewOnceBuilder);
        appendExcludedTypes(notViewOnceBuilder);
        notViewOnceBuilder.append(19);
        notViewOnceBuilder.append("') AND ");
        notViewOnceBuilder.append("from_me = 0");
        QueryHelper.appendThree(" AND (view_mode IS NULL OR view_mode = 0) ", " ORDER BY sort_id DESC", " LIMIT ?", notViewOnceBuilder);
        queryNotViewOnce = notViewOnceBuilder.toString();
        StringBuilder outgoingBuilder = QueryHelper.newBuilder();
        // Same exclusion list as page 1 but selects outgoing rows (from_me = 1) instead of
        // incoming ones.
        QueryBuilderUtil.appendFour(chatRowSelect, andSeparator, "message_type", " NOT IN ('", outgoingBuilder);
        appendExcludedTypes(outgoingBuilder);
        outgoingBuilder.append(15);
        outgoingBuilder.append("', '");
        outgoingBuilder.append(19);
        outgoingBuilder.append("') AND ");
        QueryHelper.appendThree("from_me = 1", " ORDER BY sort_id DESC", " LIMIT ?", outgoingBuilder);
        queryOutgoingPage = outgoingBuilder.toString();
        // Intermediate prefix, not a field: chatRowSelect narrowed to rows whose message_type is
        // not '8', reused by the next two queries.
        String filteredSelect = QueryHelper.appendAndBuild("(message_type != '8')", QueryHelper.builderOf(chatRowSelect).append(andSeparator));
        // Binds chat_row_id, then an inclusive lower _id; ascending by _id with no limit.
        queryIdAscending = QueryHelper.appendAndBuild(" ORDER BY _id ASC", QueryHelper.builderOf(filteredSelect).append(andSeparator).append("_id >= ?"));
        // Binds chat_row_id, then the limit; newest sort_id first over the filteredSelect rows.
        queryStarredPage = QueryHelper.appendTwoAndBuild("sort_id DESC", " LIMIT ?", QueryHelper.builderOf(filteredSelect).append(" ORDER BY "));
        // Spans all chats. Binds the inclusive lower _id, the exclusive upper _id, an expiry
        // cut-off, then the limit; binding 100, 200, t, 50 returns at most 50 rows from _id 199
        // down to 100 whose expire_timestamp is NULL, at least t, or kept in chat.
        queryIdRangeWindow = QueryHelper.appendAndBuild(" LIMIT ? ",
                SqlBuilders.newBuilderWith("   SELECT ", columns, fromSeparator, "available_message_view", whereSeparator).append("_id >= ? ").append(andSeparator)
                .append("_id < ? ").append(" AND (view_mode IS NULL OR view_mode = 0) ")
                .append(" AND (expire_timestamp IS NULL OR expire_timestamp >= ? OR keep_in_chat = 1) ")
                .append(" ORDER BY _id DESC"));
        StringBuilder chatViewJoinBuilder = QueryHelper.newBuilder();
        QueryBuilderUtil.appendFour("   SELECT ", columns, fromSeparator, "available_message_view", chatViewJoinBuilder);
        // Aliases the view as message so the ON clause below can refer to message.chat_row_id.
        chatViewJoinBuilder.append(" AS message  JOIN (  SELECT ");
        chatViewJoinBuilder.append("_id");
        chatViewJoinBuilder.append(" AS chat_view_table_id  FROM ");
        chatViewJoinBuilder.append("chat_view");
        // whereSeparator is used here inside the subquery and again in the outer query, so its
        // text must read correctly in both places.
        chatViewJoinBuilder.append(whereSeparator);
        chatViewJoinBuilder.append("raw_string_jid");
        // The subquery keeps only chat_view rows whose raw_string_jid ends in neither @g.us nor
        // @broadcast; the join then limits messages to those chats.
        chatViewJoinBuilder.append(" NOT LIKE '%@g.us' AND ");
        chatViewJoinBuilder.append("raw_string_jid");
        chatViewJoinBuilder.append(" NOT LIKE '%@broadcast' )AS chat");
        QueryBuilderUtil.appendFour(" ON message.chat_row_id = chat.chat_view_table_id", whereSeparator, "_id >= ? ", andSeparator, chatViewJoinBuilder);
        chatViewJoinBuilder.append("_id < ? ");
        chatViewJoinBuilder.append(" AND (view_mode IS NULL OR view_mode = 0) ");
        // Unlike the window queries, this keeps only rows with no expire_timestamp at all and has
        // no keep_in_chat alternative, so it binds no expiry value.
        QueryHelper.appendThree(" AND (expire_timestamp IS NULL) ", andSeparator, "message_type", chatViewJoinBuilder);
        // These message types are written as bare numbers, not quoted strings like the other NOT
        // IN lists.
        chatViewJoinBuilder.append(" NOT IN (");
        chatViewJoinBuilder.append(42);
        chatViewJoinBuilder.append(", ");
        chatViewJoinBuilder.append(43);
        chatViewJoinBuilder.append(", ");
        chatViewJoinBuilder.append(78);
        chatViewJoinBuilder.append(", ");
        chatViewJoinBuilder.append(82);
        QueryHelper.appendThree(")", " ORDER BY _id DESC", " LIMIT ? ", chatViewJoinBuilder);
        // Binds the inclusive lower _id, the exclusive upper _id, then the limit; newest _id
        // first.
        queryChatViewJoin = chatViewJoinBuilder.toString();
        // Spans all chats. Binds the exclusive lower _id, the inclusive upper _id, an expiry
        // cut-off, then the limit; bounds 100 and 200 give _id 101 through 200 in ascending order.
        StringBuilder idAfterBuilder = SqlBuilders.newBuilderWith("   SELECT ", columns, fromSeparator, "available_message_view", whereSeparator);
        idAfterBuilder.append("_id > ? ");
        idAfterBuilder.append(andSeparator);
        QueryBuilderUtil.appendFour("_id <= ? ", " AND (expire_timestamp IS NULL OR expire_timestamp >= ? OR keep_in_chat = 1) ",
                " ORDER BY _id ASC", " LIMIT ? ", idAfterBuilder);
        queryIdAfterWindow = idAfterBuilder.toString();
        // Binds one timestamp and returns the single earliest row at or after it, across all
        // chats.
        queryTimestampOldest = QueryHelper.appendAndBuild(" LIMIT 1",
                SqlBuilders.newBuilderWith("SELECT ", columns, fromSeparator, "available_message_view", whereSeparator).append("timestamp >= ? ").append(" ORDER BY ")
                .append("timestamp"));
        // Binds chat_row_id; starred rows of that chat, excluding type '7', newest sort_id first.
        queryStarredDescending = QueryHelper.appendAndBuild(" DESC",
                QueryHelper.builderOf(QueryHelper.appendAndBuild("(message_type != '7')",
                SqlBuilders.newBuilderWith("SELECT ", columns, fromSeparator, "available_message_view", whereSeparator).append("chat_row_id = ?").append(andSeparator)
                .append("starred = 1").append(andSeparator))).append(" ORDER BY ").append("sort_id"));
        // Intermediate prefix: starred rows from every chat excluding type '7', with no
        // placeholders.
        String starredSelect = QueryHelper.appendTwoAndBuild(andSeparator, "(message_type != '7')",
                SqlBuilders.newBuilderWith("SELECT ", columns, fromSeparator, "available_message_view", whereSeparator).append("starred = 1"));
        StringBuilder starredByTimeBuilder = QueryHelper.newBuilder();
        QueryBuilderUtil.appendFour(starredSelect, " ORDER BY ", "timestamp", " DESC", starredByTimeBuilder);
        // Binds nothing; every starred row except type '7', newest timestamp first.
        queryStarredByTime = starredByTimeBuilder.toString();
        // Binds chat_row_id; keeps only messages whose _id has a message_ephemeral row with
        // keep_in_chat = 1, newest sort_id first.
        ephemeralKeepQuery = QueryBuilderUtil.concat(QueryHelper.appendAndBuild("_id IN (SELECT message_row_id FROM message_ephemeral WHERE keep_in_chat = 1)",
                SqlBuilders.newBuilderWith("SELECT ", columns, fromSeparator, "available_message_view", whereSeparator).append("chat_row_id = ?").append(andSeparator)),
                " ORDER BY sort_id DESC");
        StringBuilder sortRangeBuilder = SqlBuilders.newBuilderWith("   SELECT ", columns, fromSeparator, "available_message_view", whereSeparator);
        sortRangeBuilder.append("chat_row_id = ?");
        sortRangeBuilder.append(andSeparator);
        QueryHelper.appendThree("sort_id > ?", andSeparator, "sort_id <= ?", sortRangeBuilder);
        sortRangeBuilder.append(andSeparator);
        sortRangeBuilder.append("timestamp <= ? ");
        sortRangeBuilder.append(andSeparator);
        QueryHelper.appendThree("message_type = 7", " AND (expire_timestamp IS NULL OR expire_timestamp >= ? OR keep_in_chat = 1) ",
                " ORDER BY sort_id DESC ", sortRangeBuilder);
        // Binds five values in order: chat_row_id, exclusive lower sort_id, inclusive upper
        // sort_id, latest timestamp, then the expiry cut-off; only message_type 7 rows match.
        querySortRange = sortRangeBuilder.toString();
        // Binds one _id; at most one row is expected when _id is unique.
        queryById = QueryHelper.appendAndBuild("_id = ?", SqlBuilders.newBuilderWith("SELECT ", columns, fromSeparator, "available_message_view", whereSeparator));
        StringBuilder latestInChatBuilder = SqlBuilders.newBuilderWith("SELECT ", columns, fromSeparator, "available_message_view", whereSeparator);
        QueryHelper.appendThree("chat_row_id = ? AND ", "_id <= ? ", " AND (view_mode IS NULL OR view_mode = 0) ", latestInChatBuilder);
        // Binds chat_row_id, then an inclusive upper _id; returns the single highest _id at or
        // below it that is not view-once.
        queryLatestInChat = QueryHelper.appendAndBuild("LIMIT 1", latestInChatBuilder.append(" ORDER BY _id DESC "));
        // Binds one sort_id and searches all chats, so rows from several chats can share it.
        queryBySortId = QueryHelper.appendAndBuild("sort_id = ?", SqlBuilders.newBuilderWith("SELECT ", columns, fromSeparator, "available_message_view", whereSeparator));
        // Binds sort_id first, then chat_row_id, the reverse of the chat-first order used
        // elsewhere.
        queryChatSortId = QueryHelper.appendTwoAndBuild(andSeparator, "chat_row_id = ?",
                SqlBuilders.newBuilderWith("SELECT ", columns, fromSeparator, "available_message_view", whereSeparator).append("sort_id = ?"));
        // Binds chat_row_id; returns only the row with that chat's highest sort_id.
        queryLatestSortId = QueryHelper.appendTwoAndBuild(" ORDER BY sort_id DESC", " LIMIT 1",
                SqlBuilders.newBuilderWith("SELECT ", columns, fromSeparator, "available_message_view", whereSeparator).append("chat_row_id = ?"));
        StringBuilder nonSystemBuilder = SqlBuilders.newBuilderWith("SELECT ", columns, fromSeparator, "available_message_view", whereSeparator);
        nonSystemBuilder.append("chat_row_id = ?");
        nonSystemBuilder.append(andSeparator);
        QueryHelper.appendThree("message_type NOT IN ('8', '10', '90', '12', '98') ", " ORDER BY sort_id DESC", " LIMIT ?", nonSystemBuilder);
        // Binds chat_row_id, then the limit; excludes types 8, 10, 90, 12 and 98.
        queryNonSystemPage = nonSystemBuilder.toString();
        StringBuilder mediaTypesBuilder = SqlBuilders.newBuilderWith("SELECT ", columns, fromSeparator, "available_message_view", whereSeparator);
        mediaTypesBuilder.append("message_type IN ('9' , '26' )");
        mediaTypesBuilder.append(andSeparator);
        QueryBuilderUtil.appendFour("origin != 7", andSeparator, "chat_row_id = ?", " ORDER BY sort_id DESC", mediaTypesBuilder);
        // Binds only chat_row_id, written last; types '9' and '26' whose origin is not 7, newest
        // first, no limit.
        queryMediaTypes = mediaTypesBuilder.toString();
        // Binds nothing; every type 12 row across all chats in _id order.
        queryMessageTypeTwelve = QueryHelper.appendAndBuild(" ORDER BY _id",
                SqlBuilders.newBuilderWith("SELECT ", columns, fromSeparator, "available_message_view", whereSeparator).append("message_type = 12"));
        // Binds one exclusive lower _id; outgoing rows with status below 4 and a positive sort_id,
        // oldest _id first.
        queryUnreadOutgoing = QueryHelper.appendTwoAndBuild("sort_id > 0", " ORDER BY _id ASC",
                SqlBuilders.newBuilderWith("SELECT ", columns, fromSeparator, "available_message_view", whereSeparator).append("from_me = 1").append(andSeparator)
                .append("status < 4").append(andSeparator).append("_id > ?").append(andSeparator));
    }
}
