package dbquery

/** Room's pooled query statements under the second name the code uses (app.query.SqlQueries). */
typealias SqlQueries = app.query.SqlQueries
