CREATE TABLE IF NOT EXISTS demo (
    id       BIGINT       NOT NULL PRIMARY KEY,
    uuid     VARCHAR(64),
    del_flag TINYINT      NOT NULL DEFAULT 0,
    version  BIGINT       NOT NULL DEFAULT 0,
    code     VARCHAR(64)  NOT NULL UNIQUE,
    name     VARCHAR(128),
    info     VARCHAR(255)
);
