package com.ixderex.othello;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class OthelloView extends View {
    public interface OthelloListener {
        void onTurnChanged(int player);
        void onScoreChanged(int black, int white);
        void onGameOver(int winner);
    }

    // 돌상태
    private static final int EMPTY = 0, BLACK = 1, WHITE = 2, SIZE = 8;
    private int[][] board = new int[SIZE][SIZE];
    // 알고리즘을 위해 지정(상대 돌을 뒤집는 방향)
    // 위, 대각선 오른쪽 위, 오른쪽, 대각선 오른쪽 아래, 아래, 대각선 왼쪽 아래, 왼쪽, 대각선 왼쪽 위
    private static final int[] ROW_DELTA = {-1, -1, 0, 1, 1, 1, 0, -1};
    /**
     * Index 2, {0, 1} as (row, column) deltas, moves right along a row.
     */
    private static final int[] COL_DELTA = {0, 1, 1, 1, 0, -1, -1, -1};

    private Paint boardPaint, gridPaint, blackPaint, whitePaint, highlightPaint;
    private OthelloListener listener;

    // 현재 턴은 흑
    private int currentPlayer = BLACK;
    // 가장 최근에 돌을 놓은 위치(빨간색으로 표시)
    private int lastRow = -1, lastCol = -1;
    private boolean gameOver = false;

    // 생성자 (쌩쌩한 오셀로 보드 만들 때 씀(초기화))
    public OthelloView(Context context, AttributeSet attrs) {
        // Only the XML-inflation constructor exists, and it resets the board before any listener
        // can be set.
        super(context, attrs);
        initPaints();
    }

    // 한 칸의 크기(보드가 짧은 변의 90%를 차지)
    private float getCellSize() {
        // This is 0 until the view has been laid out. For a 1000x1600 view, 900 / 8 gives 112.5-px
        // cells.
        return Math.min(getWidth(), getHeight()) * 0.9f / SIZE;
    }

    // 해당 플레이어가 돌을 둘 수 있는 자리가 있으면 true
    private boolean hasValidMove(int player) {
        // Scans all 64 cells, and it is called up to twice per turn.
        for (int row = 0; row < SIZE; row++)
            for (int col = 0; col < SIZE; col++)
                if (isValidMove(row, col, player)) return true;
        return false;
    }

    // 해당 칸에 돌을 놓을 수 있는지 검사
    private boolean isValidMove(int row, int col, int player) {
        // 좌표가 유효한지 검사
        if (row < 0 || row >= SIZE || col < 0 || col >= SIZE) return false;
        // 이미 누가 돌을 놓은 경우 놓을 수 없음
        if (board[row][col] != EMPTY) return false;
        // 상대 플레이어
        int opponent = (player == BLACK) ? WHITE : BLACK;

        for (int d = 0; d < 8; d++) {
            // 인접한 칸이 상대 돌인지 확인
            int nr = row + ROW_DELTA[d], nc = col + COL_DELTA[d];
            // A direction only counts if the adjacent cell holds an opponent stone. Walking then
            // continues past the rest of the opponent run.
            if (nr >= 0 && nr < SIZE && nc >= 0 && nc < SIZE && board[nr][nc] == opponent) {
                nr += ROW_DELTA[d]; nc += COL_DELTA[d];

                // (계속 건너 뛰면서 돌을 찾아가는 while문)
                while (nr >= 0 && nr < SIZE && nc >= 0 && nc < SIZE) {
                    // 빈 칸을 만나면 이 방향은 유효하지 않음
                    if (board[nr][nc] == EMPTY) break;
                    // 자기 돌을 만나면 놓을 수 있음
                    if (board[nr][nc] == player) return true;

                    nr += ROW_DELTA[d]; nc += COL_DELTA[d];
                }
            }
        }
        // A move is valid only if some line holds one or more opponent stones followed directly by
        // the player's own stone.
        return false;
    }

    // 페인트 초기화 후 게임 리셋
    private void initPaints() {
        // 바탕 칠해주기
        boardPaint = new Paint();
        boardPaint.setColor(Color.rgb(0, 128, 0));
        boardPaint.setStyle(Paint.Style.FILL);
        // 격자선(검은색)
        gridPaint = new Paint();
        gridPaint.setColor(Color.BLACK);
        gridPaint.setStrokeWidth(2f);
        // 돌 색상(채우기, 안티앨리어싱)
        blackPaint = new Paint();
        blackPaint.setColor(Color.BLACK);
        blackPaint.setStyle(Paint.Style.FILL);
        blackPaint.setAntiAlias(true);

        whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setAntiAlias(true);
        // 가장 최근에 놓은 돌에 대한 빨간색 표시
        highlightPaint = new Paint();
        highlightPaint.setColor(Color.RED);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(4f);
        highlightPaint.setAntiAlias(true);

        resetGame();
    }

    // 돌을 놓고 뒤집기
    private void placeStone(int row, int col, int player) {
        // Assumes isValidMove already passed. The stone is placed before flipping and nothing is
        // checked here.
        board[row][col] = player;
        int opponent = (player == BLACK) ? WHITE : BLACK;

        for (int d = 0; d < 8; d++) {
            int nr = row + ROW_DELTA[d], nc = col + COL_DELTA[d];
            List<int[]> toFlip = new ArrayList<>();

            // Collects the opponent run in this direction. It is thrown away unless it is closed
            // by the player's own stone.
            while (nr >= 0 && nr < SIZE && nc >= 0 && nc < SIZE && board[nr][nc] == opponent) {
                toFlip.add(new int[]{nr, nc});
                nr += ROW_DELTA[d]; nc += COL_DELTA[d];
            }
            if (nr >= 0 && nr < SIZE && nc >= 0 && nc < SIZE && board[nr][nc] == player) {
                for (int[] pos : toFlip) board[pos[0]][pos[1]] = player;
            }
        }
        // The marked stone is the one just placed, not the ones that were flipped.
        lastRow = row;
        lastCol = col;
    }

    // 돌의 개수를 세기 위한 함수(스코어 카운트)
    private int countStones(int player){
        // 개수 반환
        int count = 0;
        for(int row=0; row<SIZE; row++){
            for(int col=0; col<SIZE; col++){
                if (board[row][col] == player) count++;
            }
        }
        return count;
    }

    // 턴 넘기기
    private void switchTurn() {
        int next = (currentPlayer == BLACK) ? WHITE : BLACK;
        // If the opponent has no move, the current player keeps the turn. If neither player can
        // move, the game ends.
        if (hasValidMove(next)) currentPlayer = next;
        else if (!hasValidMove(currentPlayer)) gameOver = true;

        // The turn is reported even when it did not change, so the label stays correct after a
        // pass.
        if(listener != null){
            listener.onTurnChanged(currentPlayer);
            listener.onScoreChanged(countStones(BLACK), countStones(WHITE));
        }

        if(gameOver){
            int black = countStones(BLACK);
            int white = countStones(WHITE);
            // The winner codes match BLACK and WHITE, and 0 means a draw.
            int winner = (black>white) ? 1 : (white>black) ? 2 : 0;
            if(listener != null) listener.onGameOver(winner);
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float cellSize = getCellSize();
        float total = cellSize * SIZE;
        float startX = (getWidth() - total) / 2f;
        float startY = (getHeight() - total) / 2f;
        float endX = startX + total;
        float endY = startY + total;

        // 배경
        canvas.drawRect(startX, startY, endX, endY, boardPaint);

        // 격자
        for (int i = 0; i <= SIZE; i++) {
            float x = startX + i * cellSize;
            float y = startY + i * cellSize;
            canvas.drawLine(x, startY, x, endY, gridPaint);
            canvas.drawLine(startX, y, endX, y, gridPaint);
        }

        // 돌
        float stoneR = (cellSize - cellSize * 0.1f * 2) / 2f;
        // The stone radius leaves 10% of the cell free on each side, so a 100-px cell gives a
        // radius of 40.
        for (int row = 0; row < SIZE; row++)
            for (int col = 0; col < SIZE; col++) {
                float cx = startX + col * cellSize + cellSize / 2f;
                float cy = startY + row * cellSize + cellSize / 2f;

                if (board[row][col] == BLACK) canvas.drawCircle(cx, cy, stoneR, blackPaint);
                else if (board[row][col] == WHITE) canvas.drawCircle(cx, cy, stoneR, whitePaint);

                // lastRow stays -1 after a reset, so no ring is drawn until the first move.
                if (row == lastRow && col == lastCol && board[row][col] != EMPTY)
                    canvas.drawCircle(cx, cy, stoneR, highlightPaint);
            }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gameOver) return true;
        // Only the initial press places a stone, so a drag or release cannot trigger a second
        // move.
        if (event.getAction() != MotionEvent.ACTION_DOWN) return true;

        float cellSize = getCellSize();
        float startX = (getWidth() - cellSize * SIZE) / 2f;
        float startY = (getHeight() - cellSize * SIZE) / 2f;

        // Flooring keeps a tap above or left of the board at a negative row or column.
        int col = (int) Math.floor((event.getX() - startX) / cellSize);
        int row = (int) Math.floor((event.getY() - startY) / cellSize);

        if (row >= 0 && row < SIZE && col >= 0 && col < SIZE) {
            // Taps on invalid cells are ignored and the turn does not pass.
            if (isValidMove(row, col, currentPlayer)) {
                placeStone(row, col, currentPlayer);
                switchTurn();
                invalidate();
            }
        }
        return true;
    }

    public void setListener(OthelloListener listener) { this.listener = listener; }

    public void resetGame() {
        for (int row = 0; row < SIZE; row++)
            for (int col = 0; col < SIZE; col++)
                board[row][col] = EMPTY;

        // This is the standard starting position, with white on the main diagonal and black on the
        // other. It gives the 2-2 score.
        board[3][3] = WHITE; board[3][4] = BLACK;
        board[4][3] = BLACK; board[4][4] = WHITE;

        currentPlayer = BLACK;
        lastRow = -1;
        lastCol = -1;
        gameOver = false;

        if(listener != null){
            listener.onTurnChanged(currentPlayer);
            listener.onScoreChanged(countStones(BLACK), countStones(WHITE));
        }
        invalidate();
    }
}
