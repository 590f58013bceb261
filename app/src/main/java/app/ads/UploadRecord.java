package app.ads;

/**
 * One stored record: its text, its place (row and column), its score and when it was made.
 */
public class UploadRecord {
    private Long id;
    private String text;
    private int row;
    private int column;
    private int score;
    private long timestamp;

    public UploadRecord() {
    }

    public UploadRecord(Long id, String text, int row, int column, int score, long timestamp) {
        this.id = id;
        this.text = text;
        this.row = row;
        this.column = column;
        this.score = score;
        this.timestamp = timestamp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    // The callers' names for the same columns: an unlock record keeps its block key (or its
    // compilation id) as the text, its episode index (or status) as the row, its stop mark (or
    // type) as the column and its source as the score.

    public void setCompilationId(String compilationId) {
        setText(compilationId);
    }

    public void setBlockKey(String blockKey) {
        setText(blockKey);
    }

    public int getIndex() {
        return getRow();
    }

    public void setPosition(int position) {
        setRow(position);
    }

    public void setStatus(int status) {
        setRow(status);
    }

    public int getStopIndex() {
        return getColumn();
    }

    public void setType(int type) {
        setColumn(type);
    }

    public void setSource(int source) {
        setScore(source);
    }

    public void setChapterId(int chapterId) {
        setScore(chapterId);
    }
}
